/*
 * Handles function 33 in a chain of clean actions. It logs a click, puts the WhatsApp scan result
 * in CleanManager, opens AppCleanActivity and reports the item count; any other id goes to the
 * handler passed in. Each call first lets PatchProxy with changeQuickRedirect take it over.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class WhatsAppCleanHandler implements CleanActionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (PatchProxy.proxy(new Object[]{activity, cleanInfo, Integer.valueOf(functionId), nextHandler}, this, changeQuickRedirect, false, 37609, new Class[]{Activity.class, CleanInfo.class, Integer.TYPE, CleanActionHandler.class}, Void.TYPE).isSupported) {
            return;
        }
        if (functionId == 33) {
            // The view event is sent on every call for 33. The click event below needs the result.
            StatsReporter.logClick("HomePage", "WhatsApp Cleaner", null);
            // Function 33 expects a WhatsAppCleanData; any other type makes this cast throw.
            WhatsAppCleanData whatsAppData = (WhatsAppCleanData) cleanInfo;
            Intent intent = new Intent(activity, AppCleanActivity.class);
            // This opens the same screen as function 1; which data it shows depends on what was
            // last stored in CleanManager just before the start.
            CleanManager.getInstance().setCleanData(whatsAppData.result);
            // The request code is the function id, 33, so the caller can tell this result apart
            // from other clean screens.
            activity.startActivityForResult(intent, functionId);
            if (whatsAppData != null && whatsAppData.result != null) {
                StatsReporter.reportClick("HomePage", "WhatsApp Cleaner", null, "" + whatsAppData.result.size);
            }
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
