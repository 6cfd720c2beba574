// Stand-in for the antivirus engine loader: it keeps the application and configuration and loads no engine.
package clean;

import android.app.Application;

public class AvEngineLoader {
    private static Application application;
    private static AvEngineConfig config;

    public static void init(Application app, AvEngineConfig engineConfig) {
        application = app;
        config = engineConfig;
    }
}
