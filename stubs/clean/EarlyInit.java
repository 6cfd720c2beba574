// Stand-in for an outside framework's early init hook: it notes that it ran.
package clean;

public class EarlyInit {
    private static boolean ran;

    public static void run() {
        ran = true;
    }
}
