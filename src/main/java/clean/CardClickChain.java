package clean;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its handlers in order, each with the chain as next, until one handles the tap; past the
 * last handler the tap is dropped. reset rewinds it for the next tap.
 */
public class CardClickChain implements CleanActionHandler {
    private final List<CleanActionHandler> handlers = new ArrayList<>();
    private int index = 0;

    public CardClickChain addHandler(CleanActionHandler handler) {
        handlers.add(handler);
        return this;
    }

    public void reset() {
        index = 0;
    }

    @Override
    public void handle(Activity activity, CleanInfo info, int functionId, CleanActionHandler next) {
        if (index < handlers.size()) {
            handlers.get(index++).handle(activity, info, functionId, this);
        }
    }
}
