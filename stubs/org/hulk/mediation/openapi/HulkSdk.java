// Stand-in for the Hulk ad-mediation SDK's entry point (not served by any registry): it keeps the
// application and configuration.
package org.hulk.mediation.openapi;

import android.app.Application;

public class HulkSdk {
    private static Application application;
    private static HulkConfig config;

    public static void init(Application app, HulkConfig hulkConfig) {
        application = app;
        config = hulkConfig;
    }
}
