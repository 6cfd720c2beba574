// Stand-in for the analytics SDK's identity (not served by any registry): the app key is the
// version the app was set up with, the session id is made once per process.
package clean;

import java.util.UUID;

public final class SdkFacade {
    private static String sessionId;

    private SdkFacade() {
    }

    public static String getAppKey() {
        return AppUtils.getVersionName();
    }

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }
}
