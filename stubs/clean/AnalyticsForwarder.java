// Stand-in for the analytics event forwarder: events go to the log.
package clean;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AnalyticsForwarder {
    public static void forward(Context context, Bundle bundle) {
        Log.d("AnalyticsForwarder", String.valueOf(bundle));
    }
}
