// Stand-in for the maker's base library (com.baselib, not served by any registry): when this app
// was first installed.
package com.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class InstallTimeUtils {
    private InstallTimeUtils() {
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** True while fewer than the given hours have passed since the install. */
    public static boolean isWithinHours(Context context, float hours) {
        return System.currentTimeMillis() - getInstallTime(context) < hours * 60 * 60 * 1000;
    }
}
