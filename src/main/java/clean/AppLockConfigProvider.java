package clean;

import android.app.Application;

import com.kot.applock.AppLockSdk;

/**
 * The app's settings for the app-lock module.
 */
public class AppLockConfigProvider implements AppLockSdk.ConfigProvider {
    private final Application application;

    public AppLockConfigProvider(Application application) {
        this.application = application;
    }
}
