package clean;

import android.app.Activity;

/**
 * One link of the card-tap chain: it handles the card whose type it knows and passes any other
 * to next.
 */
public interface CleanActionHandler {
    void handle(Activity activity, CleanInfo info, int functionId, CleanActionHandler next);
}
