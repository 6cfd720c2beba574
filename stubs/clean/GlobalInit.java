// Stand-in for an outside framework's global init hook: it keeps the context.
package clean;

import android.content.Context;

public class GlobalInit {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
