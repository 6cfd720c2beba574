// Stand-in for an outside framework's last init hook: it keeps the context.
package clean;

import android.content.Context;

public class AuxiliaryInit {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
