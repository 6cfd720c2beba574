package com.miletix.filesgo.utils;

/**
 * Counts the screens created and remembers the last one resumed.
 */
public class ActivityTracker {
    private static int createdCount;
    private static String lastResumed;

    public static void onActivityCreated() {
        createdCount++;
    }

    public static void onActivityResumed(String localClassName) {
        lastResumed = localClassName;
    }

}
