/*
 * Counts started activities in one lifecycle callback registered on the Application and forwards
 * visibility to the given Callback. Every start reports true. A stop reports false only when the
 * count reaches zero. onVisibilityChanged hears every report, while onUiStateChanged hears only
 * those that differ from the callback's own isInUi.
 */
package clean;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports whether a screen of the app is shown: true when the first one starts, false when the
 * last one stops.
 */
public final class UiStateMonitor {

    public interface Callback {
        void onUiStateChanged(boolean show);

        void onVisibilityChanged(boolean show);

        boolean isInUi();
    }

    private UiStateMonitor() {
    }

    /**
     * Each call registers another counter, so calling it twice delivers every report twice.
     */
    public static void init(Application application, final Callback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int startedCount;

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                report(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count is clamped at zero, so a stop without a matching start cannot push it
                // negative. For example, with two started, the first stop gives 1 and no report,
                // and the second gives 0 and reports false.
                startedCount = Math.max(0, startedCount - 1);
                if (startedCount == 0) {
                    report(false);
                }
            }

            private void report(boolean show) {
                callback.onVisibilityChanged(show);
                // If isInUi does not come to follow the reported state, every later start calls
                // onUiStateChanged(true) again.
                if (callback.isInUi() != show) {
                    callback.onUiStateChanged(show);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
