/*
 * Drives the permanent-notification receiver by calling onReceive directly with the application
 * context. A boot broadcast posts one notification, and its second action's broadcast removes it
 * and keeps it off across a later boot. A tap broadcast opens the splash screen when no task is
 * running, or main when the running task list holds one.
 */
package com.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermanentNotificationReceiverTest {
    /**
     * Both the off button's broadcast and the tap broadcasts built in opened() use this action.
     */
    private static final String ACTION = "com.guardian.security.pro.receiver.permanent.action";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads back whatever the receiver posted to the application's notification manager.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * The call is synchronous, so its notifications and started activities can be checked on the
     * next line.
     */
    private static void receive(Intent intent) {
        new PermanentNotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    /** The broadcast a tap on the permanent notification's body or button sends. */
    private static Intent tap(PendingIntent pending) {
        // Robolectric keeps the intent a PendingIntent was built from, so the broadcast a tap
        // would send can be checked without sending it.
        return shadowOf(pending).getSavedIntent();
    }

    @Test
    public void bootPostsTheNotificationAndItsOffButtonSwitchesItOff() {
        receive(new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The 0 default tells a missing extra apart from the -1 the body tap carries.
        assertEquals(-1, tap(notification.contentIntent).getIntExtra("action_type", 0));
        // Only the second action is checked; it must target this receiver with ACTION.
        Intent off = tap(notification.actions[1].actionIntent);
        assertEquals(ACTION, off.getAction());
        assertEquals(PermanentNotificationReceiver.class.getName(), off.getComponent().getClassName());

        // Feeding the off intent back in removes the notification, and the boot that follows posts
        // nothing, so the off state outlasts the call.
        receive(off);
        assertEquals(0, notifications.size());
        receive(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, notifications.size());
    }

    private Intent opened(int actionType) {
        receive(new Intent(ACTION).putExtra("action_type", actionType));
        // Pops the activity the receiver started from the application context.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tapOpensMainWhenTheAppHasATaskElseSplash() {
        // With no task faked, the tap goes to splash, marked with navigator value 100 and the
        // forwarded action type.
        Intent splash = opened(-1);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(100, splash.getIntExtra("extra_from_activity_stack_navigator", 0));
        assertEquals(-1, splash.getIntExtra("extra_action_type", 0));

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        // Fakes one running task with main on top and splash at the base; with it, the same tap
        // starts main instead.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Intent main = opened(1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("extra_action_type", 0));
        // The start comes from a receiver context, not an activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
