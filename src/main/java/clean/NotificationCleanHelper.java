package clean;

import android.content.Context;
import android.content.Intent;

/**
 * Entry to the notification cleaner. Opening it turns the cleaner on.
 */
public class NotificationCleanHelper {
    private static final String KEY_ENABLED = "key_notification_clean_enabled";

    public static boolean isEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_ENABLED, false);
    }

    public static void open(Context context) {
        PrefsHelper.putBoolean(context, KEY_ENABLED, true);
        context.startActivity(new Intent(context, NotificationCleanerActivity.class));
    }
}
