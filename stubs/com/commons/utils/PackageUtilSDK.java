// Stand-in for the maker's package-utility library (not served by any registry): it keeps the context.
package com.commons.utils;

import android.content.Context;

public class PackageUtilSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
