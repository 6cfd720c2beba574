// Stand-in for an outside framework's resume hook: it keeps the name of the last resumed screen.
package clean;

import android.app.Activity;

public class ActivityResumeTracker {
    private static String lastResumed;

    public static void onResume(Activity activity) {
        lastResumed = activity.getClass().getName();
    }
}
