// Stand-in for the antivirus module's helper (com.cleanapp.av, outside this code): it keeps the context.
package com.cleanapp.av.lib.helper;

import android.content.Context;

public class AvHelper {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
