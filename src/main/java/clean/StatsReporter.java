/*
 * Turns each analytics call into one debug log line under the tag StatsReporter. Each line starts
 * with a word for its kind (show, click, event, retain, ad show, ad click, card), followed by the
 * arguments in the order they were passed, separated by spaces.
 */
package clean;

import android.util.Log;

/**
 * Analytics events of the app; written to the log.
 */
public final class StatsReporter {
    private static final String TAG = "StatsReporter";

    /**
     * Only static methods exist here, so the private constructor keeps instances from being made.
     */
    private StatsReporter() {
    }

    /**
     * A null argument is printed as the word null, because string concatenation turns it into that
     * text.
     */
    public static void logShow(String name, String type, String from) {
        Log.d(TAG, "show " + name + " " + type + " " + from);
    }

    /**
     * Here from comes first, unlike logShow, so anyone reading the log has to read the fields by
     * method.
     */
    public static void logClick(String from, String name, String type) {
        Log.d(TAG, "click " + from + " " + name + " " + type);
    }

    public static void logEvent(String name, String type, String from) {
        Log.d(TAG, "event " + name + " " + type + " " + from);
    }

    public static void logEvent(String name, String type, String action, String from) {
        Log.d(TAG, "event " + name + " " + type + " " + action + " " + from);
    }

    public static void logRetain(long delayMillis) {
        Log.d(TAG, "retain " + delayMillis);
    }

    public static void logAdShow(String title) {
        Log.d(TAG, "ad show " + title);
    }

    public static void logAdClick(String title) {
        Log.d(TAG, "ad click " + title);
    }

    public static void report(String name, String type, String from) {
        Log.d(TAG, "card " + name + " " + type + " " + from);
    }

    public static void reportClick(String from, String name, String type, String count) {
        Log.d(TAG, "click " + from + " " + name + " " + type + " " + count);
    }
}
