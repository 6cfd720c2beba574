/*
 * Posts a weather scene notification at most once per morning and once per afternoon, gated by the
 * scene switch and the hour, by recording the day in a preference per slot before handing the data
 * to SceneIntentFactoryHolder. The nested classes only hold shared static values, a single eagerly
 * built timing state, and a reporter whose methods have empty bodies.
 */
package com.notification.scene;

import android.content.Context;

import clean.CleanManager;
import clean.PrefsHelper;
import clean.SceneNotificationData;
import clean.SceneSwitch;
import clean.StatsReporter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Date;

public class WeatherNoticeHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showWeatherNotice(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27540, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        // The null check runs after PatchProxy, so a patch still sees a null context.
        if (context == null) return;
        if (!SceneSwitch.isSceneEnabled(context)) return;
        String key;
        Date now = new Date();
        int hour = now.getHours();
        // Allowed hours are 9 to 11 for the morning slot and 13 to 18 for the afternoon slot; e.g.
        // 12:40 or 19:05 returns without posting.
        if (hour >= 19 || (hour < 9 || hour == 12)) {
            return;
        }
        // Year is counted from 1900 and month from 0, so the string is only meaningful for
        // equality with earlier values written here.
        String dateStr = now.getYear() + "-" + now.getMonth() + "-" +
                now.getDate();
        if (hour < 12) {
            key = "key_weather_morning";
            if (dateStr.equals(PrefsHelper.getString(context, key, ""))) {
                return;
            }
            // The day is stored before the notification is posted, so the slot counts as used even
            // if posting then fails.
            PrefsHelper.putString(context, key, dateStr);
            StatsReporter.logEvent("Notice_Morning", "", "");
        } else {
            key = "key_weather_afternoon";
            if (dateStr.equals(PrefsHelper.getString(context, key, ""))) {
                return;
            }
            StatsReporter.logEvent("Notice_Noon", "", "");
            PrefsHelper.putString(context, key, dateStr);
        }
        // Both slots use notification id 8012 and a click intent built for "key_weather_morning";
        // only the data key differs.
        SceneIntentFactoryHolder.showSceneNotification(context,
                new SceneNotificationData.Builder().key(key).notificationId(8012)
                        .buttonText(context.getString(R.string.str_review)).clickIntent(
                        SceneIntentFactoryHolder.getInstance()
                                .createActivityIntentForKey("key_weather_morning"))
                        .build());
    }

     public static class CachedPreferenceValues {
        public static Boolean cachedSceneFlag = null;
        public static int cachedSceneValue = -1;
    }

    /**
     * Singleton holding scene timing values and configuration entries.
     */
    public static class SceneTimingState {

        public static ChangeQuickRedirect changeQuickRedirect;

        public static long sceneStartTime = -1;

        public static long sceneEndTime = -1;

        public static long sceneCountA = -1;

        public static long sceneCountB = -1;

        public static long sceneCountC = -1;

        public static long sceneCountD = -1;

        public static long sceneCountE = -1;

        public static long sceneLastTime = -1;

        public CleanManager.CategoryResult scenePrimaryConfig;

        public CleanManager.CategoryResult sceneSecondaryConfig;

        /**
         * Built when the class loads, so getInstance needs no locking; the -1 fields are static
         * and shared apart from any instance, while the two configs belong to the instance.
         */
        private static SceneTimingState INSTANCE = new SceneTimingState();

        public static final SceneTimingState getInstance() {
            return INSTANCE;
        }

    }


    public static class SceneNoOpReporter
    {

         public static ChangeQuickRedirect changeQuickRedirect;

        public static void init(Context context) {
        }

        public static void reportEvent(Context context, String event, String type, String name) {
        }

        public static void release(Context context) {
        }

        public static void reset(Context context) {
        }
    }
}
