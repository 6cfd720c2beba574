// Stand-in for the analytics event logger: events go to the log.
package clean;

import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public static void log(int eventId, Bundle bundle) {
        Log.d("EventLogger", eventId + " " + bundle);
    }

    public static void logSwitch(String title, boolean open, boolean autoboot) {
        Log.d("EventLogger", title + " open=" + open + " autoboot=" + autoboot);
    }
}
