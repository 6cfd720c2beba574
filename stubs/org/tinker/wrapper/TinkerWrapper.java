// Stand-in for the maker's Tinker wrapper (not served by any registry); Tinker itself is the real
// library and loads patches through TrueApp, so this only notes that it was asked to install.
package org.tinker.wrapper;

public class TinkerWrapper {
    private static boolean installed;

    public static void install() {
        installed = true;
    }
}
