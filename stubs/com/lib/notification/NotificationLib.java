// Stand-in for the notification library (not served by any registry): it keeps the configuration
// the app gives it.
package com.lib.notification;

public class NotificationLib {
    private static Config config;

    /** The type of the configuration the app hands over. */
    public interface Config {
    }

    public static void init(Config notificationConfig) {
        config = notificationConfig;
    }
}
