// Stand-in for the stats product registry: it keeps the product id.
package clean;

import android.content.Context;

public class ProductRegistry {
    private static Context context;
    private static int productId;

    public static void register(Context ctx, int id) {
        context = ctx;
        productId = id;
    }
}
