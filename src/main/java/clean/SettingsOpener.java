/*
 * Keeps the registered callback in a static field shared by all callers; the last register call
 * wins.
 */
package clean;

import android.app.Activity;

/**
 * Opens the settings screen through the callback the app registers.
 */
public final class SettingsOpener {
    /**
     * The instance holds no state of its own.
     */
    private static final SettingsOpener INSTANCE = new SettingsOpener();
    private static SettingsOpenerCallback callback;

    private SettingsOpener() {
    }

    public static void register(SettingsOpenerCallback settingsCallback) {
        callback = settingsCallback;
    }

    public static SettingsOpener getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        // Before any register call, open does nothing.
        if (callback != null) {
            callback.openSettings(activity);
        }
    }
}
