// Stand-in for the Pangle ad SDK's start: it keeps the app id and debug switch.
package clean;

import android.content.Context;

public class AdSdkBootstrap {
    private static Context context;
    private static String appId;
    private static boolean debug;

    public static void init(Context ctx, String id) {
        context = ctx;
        appId = id;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
