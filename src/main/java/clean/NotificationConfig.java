package clean;

import android.app.Application;

import com.lib.notification.NotificationLib;

/**
 * The app's settings for the notification library.
 */
public class NotificationConfig implements NotificationLib.Config {
    private final Application application;

    public NotificationConfig(Application application) {
        this.application = application;
    }
}
