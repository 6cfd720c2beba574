/*
 * Chain link for function 4: it hands the card's result to the CleanManager singleton and opens
 * the image cleaner; other ids go to nextHandler.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.cleaner.image.ImageCleanerActivity;

/**
 * Opens the image cleaner with the card's result for function 4.
 */
public class ImageCleanHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId == 4) {
            BaseCleanData data = (BaseCleanData) cleanInfo;
            // Set before startActivityForResult because the Intent carries no extras; the
            // singleton is how the result gets handed over.
            CleanManager.getInstance().setCleanData(data.result);
            activity.startActivityForResult(new Intent(activity, ImageCleanerActivity.class), functionId);
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
