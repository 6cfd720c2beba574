// Stand-in for an outside framework's event hub: it keeps the listener and dispatches nothing itself.
package clean;

import android.os.Bundle;

public class EventDispatcher {
    private static Listener listener;

    public interface Listener {
        void onEvent(int eventId, Bundle bundle);

        void onNamedEvent(String title, int eventId, Bundle bundle);

        void onSwitchChanged(String title, boolean open, boolean autoboot);
    }

    public static void setListener(Listener eventListener) {
        listener = eventListener;
    }
}
