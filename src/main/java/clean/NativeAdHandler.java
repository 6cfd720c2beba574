package clean;

import android.app.Activity;

/**
 * Function 39, a feed or banner ad: its card reports taps to its own ad listener, so the chain ends
 * here.
 */
public class NativeAdHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId != 39) {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
