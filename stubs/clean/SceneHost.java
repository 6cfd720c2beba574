// Stand-in for the scene SDK's host contract: what the app tells the SDK.
package clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SceneHost {
    public interface Callback {
        String getConfigFileName();

        void openCustomerService(Context context);

        Intent getSplashIntent(Context context);

        Intent getMainIntent(Context context);

        void onEvent(int eventId, Bundle bundle);
    }
}
