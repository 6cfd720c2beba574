/*
 * Handles function 34 in the chain of clean-action handlers and passes every other id on to
 * nextHandler.
 */
package clean;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.tbu.lib.permission.ui.PermissionUtils;

/**
 * Function 34: without notification access asks for it, with it opens the notification cleaner.
 */
public class NotificationCleanHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId == 34) {
            // The check uses the secure-setting name for enabled notification listeners; once
            // access is granted the cleaner opens, which also switches it on.
            if (PermissionUtils.hasPermission(activity, "enabled_notification_listeners")) {
                NotificationCleanHelper.open(activity);
            } else {
                activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
