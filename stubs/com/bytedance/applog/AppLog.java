// Stand-in for RangersAppLog (served only from Bytedance's own repository): it keeps the context and
// configuration and sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static Context context;
    private static InitConfig config;

    public static void init(Context ctx, InitConfig initConfig) {
        context = ctx;
        config = initConfig;
    }
}
