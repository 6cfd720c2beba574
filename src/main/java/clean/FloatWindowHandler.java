package clean;

import android.app.Activity;

/**
 * Function 41, the float window: the home screen turns it on itself, so the chain ends here.
 */
public class FloatWindowHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId != 41) {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
