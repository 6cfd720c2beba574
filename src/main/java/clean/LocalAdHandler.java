package clean;

import android.app.Activity;

/**
 * Function 28, the local ad: its card reports taps to its own action listener, so the chain ends here.
 */
public class LocalAdHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (functionId != 28) {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
