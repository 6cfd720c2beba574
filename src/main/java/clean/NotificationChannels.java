/*
 * Registers the app's single notification channel, named after the app, for its notifications to
 * post to; call init once at startup, since channels exist only from Android 8.0 on.
 */
package clean;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Creates the app's notification channel.
 */
public final class NotificationChannels {
    public static final String CHANNEL_DEFAULT = "cleaner_default";

    private NotificationChannels() {
    }

    public static void init(Application application) {
        // Older releases have no channels, so the call is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_DEFAULT,
                    application.getString(com.miletix.filesgo.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
