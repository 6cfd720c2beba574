/*
 * Finds this process's name by matching its pid in the running-process list, and caches it in a
 * static field after the first match.
 */
package clean;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * The name of the process this code runs in.
 */
public final class ProcessUtils {
    private static String processName;

    private ProcessUtils() {
    }

    public static String getProcessName() {
        if (processName == null) {
            ActivityManager manager = (ActivityManager) AppUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        // When no match is found nothing is cached, so the next call searches again, and the
        // package name is returned meanwhile.
        return processName == null ? AppUtils.getContext().getPackageName() : processName;
    }
}
