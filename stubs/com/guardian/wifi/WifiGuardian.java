// Stand-in for the Wi-Fi guardian module (not served by any registry): it keeps the configuration
// the app gives it.
package com.guardian.wifi;

public class WifiGuardian {
    private static Config config;

    /** The type of the configuration the app hands over. */
    public interface Config {
    }

    public static void init(Config wifiConfig) {
        config = wifiConfig;
    }
}
