package app.fileprovider;

import listeners.Listener;

/**
 * Listeners are removed by passing the same instance that was added.
 */
public interface TrimMemoryListenerProvider {
    void addOnTrimMemoryListener(Listener listener);

    void removeOnTrimMemoryListener(Listener listener);
}
