// Stand-in for the Brizo ad-tracking library (not served by any registry): it keeps its debug switch.
package org.brizo.libadt;

public class BrizoAdt {
    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
