/*
 * Chain link for function 7: the card's result goes into the CleanManager singleton, then the
 * download cleaner opens; other ids pass to nextHandler.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.cleaner.downloadclean.DownLoadCleanerActivity;

/**
 * Opens the download cleaner with the card's result for function 7.
 */
public class DownloadCleanHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId == 7) {
            BaseCleanData data = (BaseCleanData) cleanInfo;
            // The Intent carries no extras, so the result is handed over in this singleton, which
            // has to be set before the launch.
            CleanManager.getInstance().setCleanData(data.result);
            activity.startActivityForResult(new Intent(activity, DownLoadCleanerActivity.class), functionId);
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
