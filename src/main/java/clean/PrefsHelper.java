/*
 * Wraps one private preference file, cleaner_prefs, with typed getters and setters that each open
 * it through prefs; the other classes here keep their flags, counters and timestamps in it by key.
 */
package clean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences.
 */
public final class PrefsHelper {
    private static final String PREFS_NAME = "cleaner_prefs";

    private PrefsHelper() {
    }

    /**
     * Android caches the preference object per file name, so opening it on each call does not
     * reread the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Getters return def when the key is absent; a key stored with another type makes the
     * framework throw ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * apply updates memory at once and writes the file in the background, so a following get sees
     * the value even before it reaches disk.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Writes to the preference file of the given name instead of the app's own. */
    public static void putFileBoolean(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
