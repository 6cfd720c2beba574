// Stand-in for the keep-alive daemon SDK (not served by any registry): it keeps the context and
// starts no daemon.
package com.fetching.daemon;

import android.content.Context;

public class DaemonSdk {
    private static Context context;

    public static void start(Context ctx) {
        context = ctx;
    }
}
