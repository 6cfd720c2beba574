/*
 * Handles function 1 in a chain of clean actions. It puts the app clean result in CleanManager,
 * opens AppCleanActivity, then reports a click with the item count and logs a separate event. Any
 * other id goes to the handler passed in. Each call first lets PatchProxy with changeQuickRedirect
 * take it over.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 微信清理
 */
public class WeChatCleanHandler implements CleanActionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int requestFunction, CleanActionHandler cleanActionHandler) {
        if (PatchProxy.proxy(new Object[]{activity, cleanInfo, Integer.valueOf(requestFunction), cleanActionHandler}, this, changeQuickRedirect, false, 37616, new Class[]{Activity.class, CleanInfo.class, Integer.TYPE, CleanActionHandler.class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestFunction == 1) {
            // Function 1 expects an AppCleanData; any other type makes this cast throw.
            AppCleanData appData = (AppCleanData) cleanInfo;
            Intent intent = new Intent(activity, AppCleanActivity.class);
            CleanManager.getInstance().setCleanData(appData.result);
            // The request code is the function id, 1, so the returned result is tagged with it.
            activity.startActivityForResult(intent, requestFunction);
            // Both stats events fire only when the result exists. The click carries its size as
            // text, e.g. "7".
            if (appData != null && appData.result != null) {
                StatsReporter.reportClick("HomePage", "WeChat Cleaner", null, "" + appData.result.size);
                StatsReporter.logEvent("weChatClean", null, "weChatCleanFoot", "weChatad");
            }
        } else {
            cleanActionHandler.handle(activity, cleanInfo, requestFunction, cleanActionHandler);
        }
    }
}
