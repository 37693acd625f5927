/*
 * Declares adding and removing a Consumer listener for trim-memory events.
 */
package app.fileprovider;

import androidx.core.util.Consumer;

public interface TrimMemoryListenerProvider {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
