// Stand-in for the permission UI library's checks (com.tbu, not served by any registry): runtime
// permissions, "android:*" app-ops and the enabled notification listeners.
package com.tbu.lib.permission.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        if ("enabled_notification_listeners".equals(permission)) {
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        }
        if (permission.startsWith("android:")) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps.checkOpNoThrow(permission, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Checks the permission as the given kind (PermissionConstants). */
    public static boolean hasPermissionIn(Context context, int kind, String permission) {
        return hasPermission(context, permission);
    }
}
