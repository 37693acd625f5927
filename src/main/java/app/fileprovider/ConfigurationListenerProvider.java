/*
 * Declares a pair of methods that add and remove a Consumer listener for configuration changes.
 */
package app.fileprovider;

import androidx.core.util.Consumer;

public interface ConfigurationListenerProvider {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
