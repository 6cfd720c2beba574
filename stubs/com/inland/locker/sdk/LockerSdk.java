// Stand-in for the locker SDK (com.inland.locker, outside this code): it keeps what it is given;
// its enabled and forced switches live in the app's preferences.
package com.inland.locker.sdk;

import android.app.Application;
import android.content.Context;

import clean.LockerCallback;
import clean.PrefsHelper;

public class LockerSdk {
    private static final String KEY_LOCKER_ENABLED = "key_locker_sdk_enabled";
    private static final String KEY_LOCKER_FORCED = "key_locker_sdk_forced";
    private static Application application;
    private static String name;
    private static LockerCallback callback;
    private static volatile boolean contentReady;

    public static void init(Application app, String lockerName) {
        application = app;
        name = lockerName;
    }

    public static void setCallback(LockerCallback lockerCallback) {
        callback = lockerCallback;
    }

    public static void setContentReady(boolean ready) {
        contentReady = ready;
    }

    public static void setLockerEnabled(Context context, boolean enabled) {
        PrefsHelper.putBoolean(context, KEY_LOCKER_ENABLED, enabled);
    }

    public static boolean isLockerEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_LOCKER_ENABLED, false);
    }

    public static boolean isLockerForced(Context context) {
        return PrefsHelper.getBoolean(context, KEY_LOCKER_FORCED, false);
    }

    public static String getLockerActivityName() {
        return LockerActivity.class.getName();
    }
}
