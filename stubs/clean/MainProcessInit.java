// Stand-in for an outside framework's main-process init hook: it keeps the context.
package clean;

import android.content.Context;

public class MainProcessInit {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
