// Stand-in for the notification library's scene-notification screen (com.lib.notification, not
// served by any registry): receives <package>.action.SEND_NOTIFICATION_SCENES, posts the scene as a
// system notification whose tap opens class_name, and finishes.
package com.lib.notification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

public class SceneNotificationActivity extends Activity {
    private static final String CHANNEL_ID = "scene";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        String key = data.getStringExtra("key");
        String className = data.getStringExtra("class_name");
        Intent target;
        if (TextUtils.isEmpty(className)) {
            target = getPackageManager().getLaunchIntentForPackage(getPackageName());
        } else {
            target = new Intent().setClassName(this, className);
        }
        PendingIntent tap = null;
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tap = PendingIntent.getActivity(this, key == null ? 0 : key.hashCode(), target, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Scenes", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.getStringExtra("bigTitle"))
                .setContentText(data.getStringExtra("subTitle"))
                .setSubText(data.getStringExtra("appName"))
                .setContentIntent(tap)
                .setAutoCancel(true);
        String buttonText = data.getStringExtra("buttonText");
        if (!TextUtils.isEmpty(buttonText)) {
            builder.addAction(0, buttonText, tap);
        }
        manager.notify(key == null ? 0 : key.hashCode(), builder.build());
        finish();
    }
}
