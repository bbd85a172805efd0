/*
 * Keeps one on/off flag in a static field, so every reference, including the shared instance,
 * reads and writes the same value.
 */
package payment.core;

/**
 * Holds a process-wide enabled flag in memory.
 */
public final class SettingsStore {

    public static final SettingsStore instance = new SettingsStore();

    private static boolean enabled;

    private SettingsStore() {}

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }

}
