package clean;

import android.app.Activity;

/**
 * Handles no function of its own and passes every tap on.
 */
public class DefaultCardHandler implements CleanActionHandler {

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
    }
}
