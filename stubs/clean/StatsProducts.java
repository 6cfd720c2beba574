// Stand-in for the stats product list: it keeps the product ids.
package clean;

public class StatsProducts {
    private static String[] products;

    public static void register(String[] ids) {
        products = ids;
    }
}
