// Stand-in for the maker's base library (com.baselib, not served by any registry): byte counts
// as text.
package com.baselib.utils;

import java.util.Locale;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** 1023 gives "1023 B", 1536 gives "1.5 KB", 10485760 gives "10.0 MB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
