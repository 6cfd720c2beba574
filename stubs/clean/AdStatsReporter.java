// Stand-in for the analytics SDK's result-page and ad events (not served by any registry): written
// to the log.
package clean;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

public final class AdStatsReporter {
    private static final String TAG = "AdStatsReporter";

    private AdStatsReporter() {
    }

    private static void log(String event, String... values) {
        Log.d(TAG, event + " " + TextUtils.join(" ", values));
    }

    public static void logFunctionClick(String from, String name, String type, String action,
                                        String source, String extra1, String extra2) {
        log("function_click", from, name, type, action, source, extra1, extra2);
    }

    public static void logFunctionJump(String from, String feature) {
        log("function_jump", from, feature);
    }

    public static void logEvent(String name, String id, String event, String page, String button,
                                String format, String tag, String extra, String desc, String extra2) {
        log("event", name, id, event, page, button, format, tag, extra, desc, extra2);
    }

    public static void report(String name, String id, String event, String page, String source,
                              String format, String adFormat, String extra, String requestId, String extra2) {
        log("event", name, id, event, page, source, format, adFormat, extra, requestId, extra2);
    }

    public static void reportEvent(String from, String name, String action) {
        log("event", from, name, action);
    }

    public static void logOperation(String from, String action, String type) {
        log("operation", from, action, type);
    }

    public static void reportAction(String from, String action, String type) {
        log("operation", from, action, type);
    }

    public static void logEnter(String page, String from, String adState) {
        log("enter", page, from, adState);
    }

    public static void reportTransitionEvent(String page, String adPreloaded, String needLoad) {
        log("enter", page, adPreloaded, needLoad);
    }

    public static void logShown(String page, String adState) {
        log("shown", page, adState);
    }

    public static void reportShow(String page, String adState) {
        log("shown", page, adState);
    }

    public static void logLeave(String page, long startTime, String from, String adState) {
        log("leave", page, String.valueOf(SystemClock.elapsedRealtime() - startTime), from, adState);
    }

    public static void reportDuration(String page, long startTime, String from, String adState) {
        log("leave", page, String.valueOf(SystemClock.elapsedRealtime() - startTime), from, adState);
    }

    public static void logAdState(String page, String adState) {
        log("ad_state", page, adState);
    }

    public static void clearStats(String page) {
        log("clear", page);
    }
}
