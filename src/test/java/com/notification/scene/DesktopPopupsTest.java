/*
 * Builds the app-lock guide and clipboard popups in Robolectric and checks their text, the prefs
 * each launch updates, and where each button leads. Every button checked here also finishes its
 * popup. Prefs persist across launches within one test, so launch counts build up from launch to
 * launch.
 */
package com.notification.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import clean.PrefsHelper;

import com.baselib.utils.TimeUtils;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.kot.applock.activity.AppLockMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesktopPopupsTest {

    private static AppLockGuideActivity appLockGuide() {
        // The app_size extra of 5 must appear at the start of the description as "5 apps".
        Intent intent = new Intent().putExtra("app_size", 5);
        return Robolectric.buildActivity(AppLockGuideActivity.class, intent).setup().get();
    }

    @Test
    public void appLockGuideShowsTheCountAndOpensAppLock() {
        long before = System.currentTimeMillis();
        AppLockGuideActivity guide = appLockGuide();
        // The guide's layout has no view with the title id.
        assertNull(guide.findViewById(R.id.title));
        assertTrue(((TextView) guide.findViewById(R.id.tv_desc)).getText().toString().startsWith("5 apps"));
        // The start time is written during launch, so it is at least the time read just before.
        assertTrue(PrefsHelper.getLong(guide, "key_app_lock_start_time", 0) >= before);
        assertEquals(1, PrefsHelper.getInt(guide, "key_app_lock_start_count", 0));

        // Protect opens the app-lock main screen and finishes the guide.
        guide.findViewById(R.id.tv_protect).performClick();
        assertEquals(AppLockMainActivity2.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Activity second = appLockGuide();
        // The second launch raises the stored count from 1 to 2.
        assertEquals(2, PrefsHelper.getInt(second, "key_app_lock_start_count", 0));
        // Close only finishes; no started activity is checked here.
        second.findViewById(R.id.iv_close).performClick();
        assertTrue(second.isFinishing());
    }

    private static ClipBoardCleanActivity clipboard() {
        return Robolectric.buildActivity(ClipBoardCleanActivity.class).setup().get();
    }

    @Test
    public void clipboardPopupCleansClosesAndCountsResumes() {
        ClipBoardCleanActivity popup = clipboard();
        // One launch sets the count under the shared count key to 1.
        assertEquals(1, PrefsHelper.getInt(popup, TimeUtils.getCountKey(), 0));
        // On the first launch the cancel button reads remind-later; by the third launch it reads
        // do-not-remind.
        assertEquals(popup.getString(R.string.dialog_remind_later),
                ((TextView) popup.findViewById(R.id.clipboard_tv_cancel)).getText().toString());
        assertNull(popup.findViewById(R.id.title));
        // Settings must open this package's app-details page in a new task.
        popup.findViewById(R.id.clipboard_setting).performClick();
        Intent settings = shadowOf(popup).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + popup.getPackageName(), settings.getDataString());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        long before = System.currentTimeMillis();
        // Close finishes the popup and stores a close time no earlier than the time read just
        // before.
        popup.findViewById(R.id.clipboard_close).performClick();
        assertTrue(popup.isFinishing());
        assertTrue(PrefsHelper.getLong(popup, "key_clipboard_close_time", 0) >= before);

        popup = clipboard();
        // Clean starts the fast antivirus scan, tagged with the popup and home-page sources.
        popup.findViewById(R.id.clipboard_tv_clean).performClick();
        Intent scan = shadowOf(popup).getNextStartedActivity();
        assertEquals(AntiVirusFastScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("DesktopPopup", scan.getStringExtra("key_statistic_constants_from_source"));
        assertEquals("HomePage", scan.getStringExtra("AD_FROM_SOURCE"));
        assertTrue(popup.isFinishing());

        popup = clipboard();
        TextView cancel = popup.findViewById(R.id.clipboard_tv_cancel);
        assertEquals(popup.getString(R.string.dialog_do_not_remind), cancel.getText().toString());
        cancel.performClick();
        assertTrue(popup.isFinishing());
        // Do-not-remind replaces the stored close time with -1.
        assertEquals(-1L, PrefsHelper.getLong(popup, "key_clipboard_close_time", 0));
        // Three launches in this test give a count of 3.
        assertEquals(3, PrefsHelper.getInt(popup, TimeUtils.getCountKey(), 0));
    }
}
