/*
 * Exercises the scene helpers through prefs, prop files written into the app's files directory,
 * and the activities they start. The notification-cleaner scene is gated by time since it last
 * showed, a show count, the scene list in common_scenes_prop.prop and the enabled notification
 * listeners. sendSceneNotification routes through SceneNotificationActivity to a posted
 * notification. The popup switches read a stored value or fall back to out_app_pop_dialog.prop,
 * and the weather notice depends on the local hour. Tests that move the default time zone have it
 * restored after each test.
 */
package com.notification.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import clean.PrefsHelper;
import clean.SceneNotificationData;

import com.lib.notification.SceneNotificationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class SceneNotificationsTest {
    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void writeProp(String file, String text) throws IOException {
        // FileWriter replaces any earlier contents, so each call fully sets the prop file.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), file))) {
            writer.write(text);
        }
    }

    /** The scene intent launched since the last call, or null. */
    private Intent launched() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Also proves a single show call started at most one scene.
        assertNull(shadowOf(app).getNextStartedActivity());
        return intent;
    }

    private void showNcAfter(long sinceLast) {
        // Back-dates the last-shown time, so the helper sees exactly sinceLast elapsed.
        PrefsHelper.putLong(app, "sti_key_scene_nc", System.currentTimeMillis() - sinceLast);
        NotificationSceneHelper.showNotificationScene(app);
    }

    @Test
    public void notificationCleanerSceneWaitsThreeDaysThenTwoAndStopsAtThree() throws IOException {
        // With no time stored, the first call shows nothing and only records the current time.
        NotificationSceneHelper.showNotificationScene(app);
        assertNull(launched());
        assertTrue(PrefsHelper.getLong(app, "sti_key_scene_nc", 0) > 0);

        // One minute short of three days is still too early.
        showNcAfter(3 * DAY - 60000);
        assertNull(launched());
        // A scene list that lacks key_scene_nc blocks the scene even once the wait is over, and
        // the show count stays 0.
        writeProp("common_scenes_prop.prop", "supported_scenes=key_weather_morning\n");
        showNcAfter(3 * DAY + 60000);
        assertNull(launched());
        assertEquals(0, PrefsHelper.getInt(app, "sts_key_scene_nc", 0));
        new File(app.getFilesDir(), "common_scenes_prop.prop").delete();
        // With the prop file gone, an enabled-listener entry naming clean.NotificationListener
        // still suppresses the scene.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "com.thunder.cleaner/clean.NotificationListener");
        showNcAfter(3 * DAY + 60000);
        assertNull(launched());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");

        // Once the listener entry is cleared, the scene launches with the Clean button, sets the
        // count to 1 and refreshes the last-shown time.
        long before = System.currentTimeMillis();
        showNcAfter(3 * DAY + 60000);
        Intent first = launched();
        assertEquals("Clean", first.getStringExtra("buttonText"));
        assertEquals(1, PrefsHelper.getInt(app, "sts_key_scene_nc", 0));
        assertTrue(PrefsHelper.getLong(app, "sti_key_scene_nc", 0) >= before);

        // After the first show, the wait drops to two days.
        showNcAfter(2 * DAY - 60000);
        assertNull(launched());
        showNcAfter(2 * DAY + 60000);
        // The second show carries no buttonText extra.
        assertNull(launched().getStringExtra("buttonText"));
        showNcAfter(2 * DAY + 60000);
        assertEquals("key_scene_nc", launched().getStringExtra("key"));
        assertEquals(3, PrefsHelper.getInt(app, "sts_key_scene_nc", 0));
        // After the third show, even ten days of waiting launch nothing.
        showNcAfter(10 * DAY);
        assertNull(launched());
    }

    @Test
    public void sceneNotificationIsFilteredLaunchedAndPosted() throws IOException {
        // The test class serves only as a component name for the click intent and the deep link
        // built from it.
        Intent click = new Intent(app, DesktopPopupsTest.class);
        SceneNotificationData data = SceneNotificationData.builder().key("key_scene_nc").bigTitle("Big")
                .subTitle("Sub").buttonText("Go").clickIntent(click).build();
        // A list with a comma and a space that does not name key_scene_nc makes the send return
        // false and launch nothing.
        writeProp("common_scenes_prop.prop", "supported_scenes=key_weather_morning, key_scene_clipboard\n");
        assertFalse(NotificationSceneHelper.sendSceneNotification(app, data));
        assertNull(launched());

        writeProp("common_scenes_prop.prop", "supported_scenes=key_scene_nc\nscene_mode=3\n");
        // With scene_mode 3 the send reports success but starts no activity; with 2 it launches
        // the scene intent.
        assertTrue(NotificationSceneHelper.sendSceneNotification(app, data));
        assertNull(launched());

        writeProp("common_scenes_prop.prop", "supported_scenes=key_scene_nc\nscene_mode=2\n");
        assertTrue(NotificationSceneHelper.sendSceneNotification(app, data));
        Intent scene = launched();
        assertEquals("com.thunder.cleaner.action.SEND_NOTIFICATION_SCENES", scene.getAction());
        assertEquals("vision://com.thunder.cleaner?class_name=" + DesktopPopupsTest.class.getName(),
                scene.getStringExtra("deepLink"));
        assertEquals("Thunder Cleaner", scene.getStringExtra("appName"));
        // The scene intent's action must resolve to SceneNotificationActivity.
        assertEquals(SceneNotificationActivity.class.getName(),
                app.getPackageManager().resolveActivity(scene, 0).activityInfo.name);

        // Only create() is called; the activity posts the notification and finishes itself during
        // it.
        SceneNotificationActivity activity = Robolectric.buildActivity(SceneNotificationActivity.class, scene).create().get();
        assertTrue(activity.isFinishing());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Big", shadowOf(notification).getContentTitle());
        assertEquals("Go", notification.actions[0].title);
        assertEquals(DesktopPopupsTest.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void defaultSenderDeliversLikeSendSceneNotification() {
        // No prop file is written in this test, and a builder given only a key is enough for
        // delivery.
        SceneNotificationData data = SceneNotificationData.builder().key("key_scene_clipboard").build();
        DefaultSceneNotificationSender.getInstance().showSceneNotification(app, data);
        assertEquals("key_scene_clipboard", launched().getStringExtra("key"));
        // Both the show and post entry points launch the scene intent with the key.
        DefaultSceneNotificationSender.getInstance().postSceneNotification(data);
        assertEquals("key_scene_clipboard", launched().getStringExtra("key"));
    }

    /**
     * Indexes line up with the setters and checks below; index i names the prop key for switch i
     * in failure messages.
     */
    private static final String[] PROP_KEYS = {"out_regular_clean_enable", "save_power_dialog_enable",
            "out_find_residual_enable", "out_rubbish_enable", "out_anti_enable", "out_ram_booster_enable",
            "out_cpu_enable", "is_show_uninstall_pop_dialog", "out_show_power_con_pop_dialog"};

    private void assertSwitches(int stored, boolean expected) {
        // Arrays of generic types cannot be created directly, so raw arrays plus casts pick the
        // method-reference shapes.
        BiConsumer<Context, Integer>[] setters = new BiConsumer[]{
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setDialogRegularCleanOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setDialogBatteryOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setFindResidualLastShowTimes,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setRubbishShowOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setAntiShowOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setDialogBoosterOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setCpuShowOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setUninstallShowOpen,
                (BiConsumer<Context, Integer>) NotificationSceneHelper::setPowerConnShowOpen};
        Predicate<Context>[] checks = new Predicate[]{
                (Predicate<Context>) NotificationSceneHelper::isRegularCleanEnabled,
                (Predicate<Context>) NotificationSceneHelper::isSavePowerDialogEnabled,
                (Predicate<Context>) NotificationSceneHelper::isFindResidualEnabled,
                (Predicate<Context>) NotificationSceneHelper::isRubbishEnabled,
                (Predicate<Context>) NotificationSceneHelper::isAntiEnabled,
                (Predicate<Context>) NotificationSceneHelper::isRamBoosterEnabled,
                (Predicate<Context>) NotificationSceneHelper::isCpuEnabled,
                (Predicate<Context>) NotificationSceneHelper::isUninstallPopDialogEnabled,
                (Predicate<Context>) NotificationSceneHelper::isPowerConnPopDialogEnabled};
        for (int i = 0; i < setters.length; i++) {
            // Stores the value first, then reads the switch back, one switch at a time.
            setters[i].accept(app, stored);
            assertEquals(PROP_KEYS[i] + " stored " + stored, expected, checks[i].test(app));
        }
    }

    @Test
    public void popupSwitchesUseTheStoredValueElseTheProp() throws IOException {
        // With no prop file, only a stored 1 turns a switch on; 0, 2 and -1 do not.
        assertSwitches(1, true);
        assertSwitches(0, false);
        assertSwitches(2, false);
        assertSwitches(-1, false);
        StringBuilder prop = new StringBuilder();
        for (String key : PROP_KEYS) {
            prop.append(key).append("=1\n");
        }
        writeProp("out_app_pop_dialog.prop", prop.toString());
        // With the prop at 1, a stored -1 falls back to the prop and gives true, while a stored 0
        // still wins and gives false.
        assertSwitches(-1, true);
        assertSwitches(0, false);
        writeProp("out_app_pop_dialog.prop", prop.toString().replace("=1", "=2"));
        // A prop value of 2 turns the fallback off.
        assertSwitches(-1, false);
    }

    /** Moves the default time zone so that the local time now is hour:30 of today (UTC date). */
    private static void localHour(int hour) {
        // Milliseconds since midnight UTC; at 10:00 UTC this is 36,000,000.
        long sinceMidnightUtc = System.currentTimeMillis() % DAY;
        // Offset = target hour:30 minus the time since UTC midnight; for hour 9 at 10:00 UTC,
        // 32,400,000 + 1,800,000 − 36,000,000 = −1,800,000, and UTC plus that offset is 09:30
        // local.
        TimeZone.setDefault(new SimpleTimeZone((int) (hour * 3600000L + 1800000L - sinceMidnightUtc), "test"));
    }

    private Intent weatherAt(int hour) {
        localHour(hour);
        WeatherNoticeHelper.showWeatherNotice(app);
        return launched();
    }

    @Test
    public void weatherNoticeOncePerMorningAndAfternoon() {
        // None of these hours gets a notice.
        for (int hour : new int[]{0, 8, 12, 19, 23}) {
            assertNull("hour " + hour, weatherAt(hour));
        }
        // Turning the scene switch off blocks the notice even at 10.
        PrefsHelper.putBoolean(app, "key_scene_switch", false);
        assertNull(weatherAt(10));
        PrefsHelper.putBoolean(app, "key_scene_switch", true);
        Intent morning = weatherAt(9);
        assertEquals("key_weather_morning", morning.getStringExtra("key"));
        assertEquals("Review", morning.getStringExtra("buttonText"));
        // Once the morning notice has been shown, 11 gets nothing.
        assertNull(weatherAt(11));
        assertEquals("key_weather_afternoon", weatherAt(13).getStringExtra("key"));
        // After the 13:30 afternoon notice, 18 gets nothing.
        assertNull(weatherAt(18));
    }
}
