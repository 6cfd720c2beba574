// Stand-in for the ad-mediation SDK's event bridge: it keeps the listener and sends no event itself.
package clean;

import android.os.Bundle;

public class HulkEventBridge {
    private static Listener listener;

    public interface Listener {
        void onEvent(int eventId, Bundle bundle);
    }

    public static void setListener(Listener eventListener) {
        listener = eventListener;
    }
}
