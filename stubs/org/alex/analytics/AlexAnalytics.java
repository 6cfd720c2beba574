// Stand-in for the Alex analytics SDK (not served by any registry): it keeps what it is given and
// sends nothing.
package org.alex.analytics;

import android.app.Application;
import android.os.Bundle;

public class AlexAnalytics {
    private static Application application;
    private static Class<? extends AlexServerConfig> serverConfig;
    private static EventCallback eventCallback;

    public interface EventCallback {
        void onEvent(Bundle bundle);
    }

    public static void init(Application app, Class<? extends AlexServerConfig> config) {
        application = app;
        serverConfig = config;
    }

    public static void setEventCallback(EventCallback callback) {
        eventCallback = callback;
    }
}
