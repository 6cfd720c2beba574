// Stand-in for an outside framework's main-page monitor: it keeps the main page while it lives.
package clean;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MainPageMonitor {
    private static WeakReference<Activity> mainPage;

    public static void onCreate(Activity activity) {
        mainPage = new WeakReference<>(activity);
    }

    public static void onDestroy(Activity activity) {
        if (mainPage != null && mainPage.get() == activity) {
            mainPage = null;
        }
    }
}
