package app.fileprovider;

import listeners.Listener;

/**
 * Listeners are removed by passing the same instance that was added.
 */
public interface ConfigurationListenerProvider {
    void addOnConfigurationChangedListener(Listener listener);

    void removeOnConfigurationChangedListener(Listener listener);
}
