// Stand-in for the antivirus module's full-scan event (com.cleanapp.av, outside this code): the
// running full scan listens for it; whether one runs is read from this app's tasks.
package clean;

import android.app.ActivityManager;
import android.content.Context;

import com.cleanapp.av.ui.activity.AntivirusFullScanActivity;

public class FullScanEvent {
    public final int code;

    public FullScanEvent(int code) {
        this.code = code;
    }

    public static boolean isRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(Integer.MAX_VALUE)) {
            if (task.topActivity != null && AntivirusFullScanActivity.class.getName().equals(task.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
