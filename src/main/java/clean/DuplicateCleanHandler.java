/*
 * Chain link for function 6: the card's result is stored in the CleanManager singleton and the
 * cleaner screen opens; any other id goes on to nextHandler.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;

/**
 * Opens the duplicate file cleaner with the card's result for function 6.
 */
public class DuplicateCleanHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId == 6) {
            // Assumes the card extends BaseCleanData; any other CleanInfo throws
            // ClassCastException here.
            BaseCleanData data = (BaseCleanData) cleanInfo;
            CleanManager.getInstance().setCleanData(data.result);
            activity.startActivityForResult(new Intent(activity, AppCleanActivity.class), functionId);
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
