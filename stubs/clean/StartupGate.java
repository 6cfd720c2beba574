// Stand-in for an outside start-up gate: it keeps what it is given and never blocks a start.
package clean;

import android.app.Application;

public class StartupGate {
    private static Application application;
    private static String processName;

    public static void attach(Application app) {
        application = app;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static void attachProcess(Application app, String name) {
        application = app;
        processName = name;
    }
}
