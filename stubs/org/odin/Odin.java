// Stand-in for the Odin SDK (not served by any registry): it keeps the context and config class.
package org.odin;

import android.content.Context;

public class Odin {
    private static Context context;
    private static Class<?> configClass;

    public static void init(Context ctx, Class<?> config) {
        context = ctx;
        configClass = config;
    }
}
