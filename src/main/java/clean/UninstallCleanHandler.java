package clean;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.tbu.lib.permission.ui.PermissionUtils;

/**
 * Function 2: without usage access asks for it (the home screen looks again on return), with it
 * opens the system's app list to uninstall from.
 */
public class UninstallCleanHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId == 2) {
            String action = PermissionUtils.hasPermission(activity, "android:get_usage_stats")
                    ? Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS : Settings.ACTION_USAGE_ACCESS_SETTINGS;
            activity.startActivityForResult(new Intent(action), functionId);
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
