/*
 * Keeps the flag in preferences under one key; reads default to false, and setEnabled writes
 * through the app-wide context rather than a passed one.
 */
package clean;

import android.content.Context;

/**
 * Whether the user turned the floating ball on.
 */
public class FloatWindowSwitch {
    private static final String KEY_ENABLED = "key_float_window_enabled";

    public static boolean isEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefsHelper.putBoolean(AppUtils.getContext(), KEY_ENABLED, enabled);
    }
}
