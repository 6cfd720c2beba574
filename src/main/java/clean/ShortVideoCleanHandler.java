/*
 * Handles function 11 in a chain of clean actions by opening the short video scan screen, and
 * passes every other function id to the handler it was given, together with that same handler.
 * Each call first lets PatchProxy with changeQuickRedirect take it over.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.shortvideoclean.activity.ShortVideoCleanScanActivity;

public class ShortVideoCleanHandler implements CleanActionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int requestFunction, CleanActionHandler cleanActionHandler) {
        if (PatchProxy.proxy(new Object[]{activity, cleanInfo, Integer.valueOf(requestFunction), cleanActionHandler}, this, changeQuickRedirect, false, 37613, new Class[]{Activity.class, CleanInfo.class, Integer.TYPE, CleanActionHandler.class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestFunction == 11) {
            // cleanInfo is not used for this function; the scan screen starts from a plain intent.
            activity.startActivity(new Intent(activity, ShortVideoCleanScanActivity.class));
        } else {
            cleanActionHandler.handle(activity, cleanInfo, requestFunction, cleanActionHandler);
        }
    }
}
