// Stand-in for an outside framework's main-process monitor: it keeps the context.
package clean;

import android.content.Context;

public class MainProcessMonitor {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
