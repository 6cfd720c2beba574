// Stand-in for the app-lock module's entry point (com.kot.applock, outside this code): it keeps the
// configuration the app gives it.
package com.kot.applock;

public class AppLockSdk {
    private static ConfigProvider configProvider;

    /** The type of the configuration the app hands over. */
    public interface ConfigProvider {
    }

    public static void init(ConfigProvider provider) {
        configProvider = provider;
    }
}
