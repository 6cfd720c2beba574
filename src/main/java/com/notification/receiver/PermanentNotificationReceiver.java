/*
 * Handles two broadcasts for the app's persistent notification. After boot it starts the
 * notification through NotificationUtils. For the notification's own action it either turns the
 * notification off, or collapses the status bar and opens an activity. The action_type extra
 * decides which of those happens and is forwarded to the opened activity. isAppOnTop picks the
 * target: MainActivity when a matching task is found, SplashActivity otherwise. Each method first
 * offers a Robust patch the chance to take over through PatchProxy, and returns early when one
 * does.
 */
package com.notification.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.ui.splash.SplashActivity;
import com.miletix.filesgo.utils.NotificationUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;
import java.util.List;

public class PermanentNotificationReceiver extends BroadcastReceiver {
    /**
     * Patch hook read by every PatchProxy call in this class; a patch installed here can replace
     * any of its method bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 34297, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            NotificationUtils.start(context);
        } else if ("com.guardian.security.pro.receiver.permanent.action".equals(intent.getAction())) {
            // A missing extra yields -1, which falls into the launch branch; only -2 turns the
            // notification off.
            int actionType = intent.getIntExtra("action_type", -1);
            if (actionType == -2) {
                NotificationUtils.setEnabled(context, false);
            } else {
                // Runs for every action type except -2, before either activity is started.
                collapseStatusBar(context);
                if (isAppOnTop(context)) {
                    Intent launchIntent = new Intent(context, MainActivity.class);
                    // NEW_TASK is required because the receiver's context is not an activity
                    // context.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.putExtra("extra_from_activity_stack_navigator", 100);
                    launchIntent.putExtra("extra_action_type", actionType);
                    context.startActivity(launchIntent);
                    // Returning here keeps the SplashActivity launch below from also running.
                    return;
                }
                Intent launchIntent = new Intent(context, SplashActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra("extra_from_activity_stack_navigator", 100);
                launchIntent.putExtra("extra_action_type", actionType);
                context.startActivity(launchIntent);
            }
        }
    }

    private void collapseStatusBar(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 34298, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Object statusBarService = context.getSystemService("statusbar");
            // The panel-collapse method is named collapse up to Jelly Bean (API 16) and
            // collapsePanels after it, so the name is chosen by SDK level. It is looked up by
            // reflection because the status bar service has no public API for this.
            Method method = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN
                    ? statusBarService.getClass().getMethod("collapse")
                    : statusBarService.getClass().getMethod("collapsePanels");
            method.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isAppOnTop(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 34299, new Class[]{Context.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 running tasks and returns true on the first whose top and base
        // activities both belong to the hard-coded package; it returns false if none match or the
        // list is empty.
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals("com.thunder.cleaner")
                    && taskInfo.baseActivity.getPackageName().equals("com.thunder.cleaner")) {
                return true;
            }
        }
        return false;
    }
}
