/*
 * Posts or cancels the app's ongoing notification under one fixed id, guarded by a preference that
 * defaults to on. Taps on the body, the clean button and the off button each become a broadcast to
 * PermanentNotificationReceiver, carrying action_type -1, 1 or -2. setEnabled stores the switch
 * before posting or cancelling.
 */
package com.miletix.filesgo.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import clean.NotificationChannels;
import clean.PrefsHelper;

import com.miletix.filesgo.R;
import com.notification.receiver.PermanentNotificationReceiver;

/**
 * The permanent notification: its body and buttons broadcast the permanent action with an
 * action_type to PermanentNotificationReceiver.
 */
public final class NotificationUtils {
    private static final String ACTION_PERMANENT = "com.guardian.security.pro.receiver.permanent.action";
    private static final int NOTIFICATION_ID = 8001;
    private static final String KEY_ENABLED = "key_permanent_notification_enabled";

    private NotificationUtils() {
    }

    public static void start(Context context) {
        // A missing preference counts as enabled, so the notification shows until the switch is
        // first turned off.
        if (!PrefsHelper.getBoolean(context, KEY_ENABLED, true)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.CHANNEL_DEFAULT)
                .setSmallIcon(R.drawable.ic_launcher_app)
                .setContentTitle(context.getString(R.string.string_app_name))
                .setContentText(context.getString(R.string.permanent_notification_text))
                .setOngoing(true)
                .setContentIntent(actionIntent(context, -1))
                .addAction(0, context.getString(R.string.permanent_notification_clean), actionIntent(context, 1))
                .addAction(0, context.getString(R.string.permanent_notification_off), actionIntent(context, -2));
        // Reusing the same id replaces an earlier notification instead of adding a second one.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** Stores the switch; off removes the notification, on posts it again. */
    public static void setEnabled(Context context, boolean enabled) {
        PrefsHelper.putBoolean(context, KEY_ENABLED, enabled);
        if (enabled) {
            start(context);
        } else {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private static PendingIntent actionIntent(Context context, int actionType) {
        Intent intent = new Intent(ACTION_PERMANENT);
        intent.setClass(context, PermanentNotificationReceiver.class);
        intent.putExtra("action_type", actionType);
        // Intents that differ only in extras count as the same PendingIntent, so the request code
        // must differ. Types -1, 1 and -2 give codes 9, 11 and 8, and FLAG_UPDATE_CURRENT then
        // refreshes each one's own extra.
        return PendingIntent.getBroadcast(context, actionType + 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
