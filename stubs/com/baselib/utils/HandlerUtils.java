// Stand-in for the maker's base library handler helper (com.baselib, not served by any registry).
package com.baselib.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
