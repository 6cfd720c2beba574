/*
 * Receives every activity lifecycle event of the application and uses it in three ways. It
 * notifies ActivityTracker on create and resume, and it starts and ends MainPageMonitor for
 * MainActivity. It also keeps a count of started activities: the count rises in onActivityStarted
 * and falls in onActivityStopped, skipping the activities that isExcludedActivity picks out. Any
 * counted start resets the value stored under key_app_background_time to 0, and when the count
 * falls to zero or below the current time is stored there instead. Activities of type ADActivity
 * also get their status bar recoloured on creation. Each callback first offers the call to
 * PatchProxy and returns early when a patch handles it.
 */
package com.miletix.filesgo;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import clean.MainPageMonitor;
import clean.PrefsHelper;

import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.utils.ActivityTracker;
import com.inland.locker.sdk.LockerSdk;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qq.e.ads.ADActivity;

/**
 * Activity Lifecycle Call Back Control Class
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of counted activities currently between onStart and onStop; it is static, so it is
     * shared by every instance of this tracker.
     */
    public static int activeActivityCount = 0;
    /**
     * Stays null unless a patch is loaded; once set, each PatchProxy.proxy check below can hand
     * the call to the patch instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 38687,
                new Class[]{Activity.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        ActivityTracker.onActivityCreated();
        final Class activityClass = activity.getClass();
        // Compares exact classes, so subclasses of MainActivity are not matched.
        if (MainActivity.class == activityClass) {
            MainPageMonitor.onCreate(activity);
        }
        if (ADActivity.class == activityClass) {
            try {
                // Below API 23 a dark gray bar is used; from API 23 the bar is white and
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switches the status icons to dark so they stay
                // visible against it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.darker_gray));
                } else {
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.white));
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 38688,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        if (!isExcludedActivity(activity)) {
            // Example: with two counted activities started the count is 2, and the 0 written next
            // clears any earlier background time because the app is in front again.
            activeActivityCount++;
            PrefsHelper.putLong(App.application, "key_app_background_time", 0L);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 38689,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        if (activity != null) {
            // Passes the class name relative to the app package, as returned by getLocalClassName.
            ActivityTracker.onActivityResumed(activity.getLocalClassName());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 38690,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        if (!isExcludedActivity(activity)) {
            // Decrements first, then tests: going from 1 to 0 records the moment the last counted
            // activity stopped, and the <= also covers a count that is already below zero.
            if (--activeActivityCount <= 0) {
                PrefsHelper.putLong(App.application, "key_app_background_time", System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 38691,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        // Uses the same exact-class check as onActivityCreated, so MainPageMonitor gets onDestroy
        // for exactly the activities it got onCreate for.
        Class activityClass = activity.getClass();
        if (MainActivity.class == activityClass) {
            MainPageMonitor.onDestroy(activity);
        }
    }

    /**
     * Activities that are not counted when tracking whether the app is in the foreground.
     */
    private boolean isExcludedActivity(Activity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 38692,
                new Class[]{Activity.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Compares the fully qualified class name against the LockerSdk locker activity name and
        // eight fixed names.
        String activityPath = activity.getClass().getName();
        boolean notListed = !LockerSdk.getLockerActivityName().equals(activityPath) &&
                !"org.trade.addition.AdditionAppCleanActivity".equals(activityPath) &&
                !"org.trade.addition.AdditionCheckNetActivity".equals(activityPath) &&
                !"org.trade.addition.PerformanceBoosterActivity".equals(activityPath) &&
                !"org.trade.addition.AdditionAppBoosterPlusActivity".equals(activityPath) &&
                !"org.trade.addition.AdditionAppCpuPlusActivity".equals(activityPath) &&
                !"org.trade.addition.AdditionRelayActivity".equals(activityPath) &&
                !"org.hulk.mediation.core.wrapperads.NativeAdActivity".equals(activityPath) &&
                !"org.hulk.mediation.core.wrapperads.InterstitialAdActivity".equals(activityPath);

        // notListed is true when the name matches none of the listed classes, so true is returned
        // only for a listed activity.
        return !notListed;
    }
}
