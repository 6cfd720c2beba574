/*
 * Static store for the Application, set by init, that lets code without a context reach it and
 * read the package's install data and manifest meta-data. init must run first: the methods that
 * query the package manager dereference application and throw while it is null.
 */
package clean;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Holds the application and its identity for code that has no context of its own.
 */
public final class AppUtils {
    private static Application application;
    private static int versionCode;
    private static String versionName;
    private static String packageName;

    private AppUtils() {
    }

    public static void init(Application app, int code, String name, boolean debug, String pkg,
                            int appNameRes, int iconRes) {
        application = app;
        versionCode = code;
        versionName = name;
        packageName = pkg;
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /** The build's channel, from the manifest meta-data "CHANNEL"; empty when none is set. */
    public static String getChannelId() {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; String.valueOf turns a
            // value stored as a number back into text.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True while the app runs as first installed, not updated since. */
    public static boolean isNewInstall() {
        PackageInfo info = packageInfo();
        // firstInstallTime equals lastUpdateTime until the first update changes the latter. The
        // result is also false when the package info cannot be read.
        return info != null && info.firstInstallTime == info.lastUpdateTime;
    }

    public static long getInstallTime() {
        PackageInfo info = packageInfo();
        // 0 when the package info cannot be read.
        return info == null ? 0L : info.firstInstallTime;
    }

    public static void logEvent(String source, int eventId, Bundle bundle) {
        // Writes the event only to logcat, under the tag AppUtils.
        Log.d("AppUtils", source + " event " + eventId + " " + bundle);
    }

    private static PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        return versionName;
    }
}
