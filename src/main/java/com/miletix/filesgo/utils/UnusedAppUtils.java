/*
 * Finds uninstall candidates in two steps. filterSystemApps collects the apps to leave out,
 * including any no longer installed. filterUnusedApps takes that list and keeps the other apps
 * that are not this app and whose last use is over a week old.
 */
package com.miletix.filesgo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import clean.AppUsageInfo;

/**
 * Picks the apps the uninstall card offers: not system apps, not this app, and not used for 7 days.
 */
public class UnusedAppUtils {
    /**
     * Seven days in milliseconds: 604,800,000.
     */
    private static final long UNUSED_SPAN = 7L * 24 * 60 * 60 * 1000;

    public static List<AppUsageInfo> filterSystemApps(Context context, List<AppUsageInfo> apps) {
        List<AppUsageInfo> system = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (AppUsageInfo app : apps) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(app.packageName, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    system.add(app);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled meanwhile: not offered either
                system.add(app);
            }
        }
        return system;
    }

    public static List<AppUsageInfo> filterUnusedApps(Context context, List<AppUsageInfo> all, List<AppUsageInfo> system) {
        List<AppUsageInfo> unused = new ArrayList<>();
        // The test is strictly before the cutoff, so an app last used exactly seven days ago is
        // not offered. contains relies on AppUsageInfo's equals.
        long since = System.currentTimeMillis() - UNUSED_SPAN;
        for (AppUsageInfo app : all) {
            if (!system.contains(app) && !context.getPackageName().equals(app.packageName) && app.lastTimeUsed < since) {
                unused.add(app);
            }
        }
        return unused;
    }
}
