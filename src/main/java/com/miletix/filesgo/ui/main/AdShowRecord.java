package com.miletix.filesgo.ui.main;

import android.content.Context;
import android.text.format.DateUtils;

import clean.PrefsHelper;
import clean.PropertyFileUtil;

/**
 * Counts the home ads shown and when the last one was; the count holds for the day of that last
 * show.
 */
public class AdShowRecord {

    public static void putLong(Context context, String key, long value) {
        PrefsHelper.putLong(context, key, value);
    }

    public static long getLong(Context context, String key) {
        return PrefsHelper.getLong(context, key, 0L);
    }

    public static void increase(Context context, String key) {
        PrefsHelper.putInt(context, key, PrefsHelper.getInt(context, key, 0) + 1);
    }

    /** Whether today's count reached the limit read from the prop file (default 2). */
    public static boolean isOverDailyLimit(Context context, String propFile, String propKey, String countKey, String lastTimeKey) {
        if (!DateUtils.isToday(getLong(context, lastTimeKey))) {
            PrefsHelper.putInt(context, countKey, 0);
            return false;
        }
        return PrefsHelper.getInt(context, countKey, 0) >= PropertyFileUtil.getInt(context, propFile, propKey, 2);
    }
}
