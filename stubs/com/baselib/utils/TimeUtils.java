// Stand-in for the maker's base library (com.baselib, not served by any registry): the clock and
// the preference key of today's show counter.
package com.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** A key that changes each day, so a counter stored under it counts today's shows only. */
    public static String getCountKey() {
        return "key_count_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now()));
    }
}
