// Stand-in for the obfuscated Bugly crash-report start (not served by any registry): it keeps the context.
package com.tencent.buglyx;

import android.content.Context;

public class a {
    private static Context context;

    public static void a(Context ctx) {
        context = ctx;
    }
}
