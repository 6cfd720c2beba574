package com.notification.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import clean.PrefsHelper;

import com.kot.applock.activity.AppLockMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesktopPopupsTest {

    private static AppLockGuideActivity appLockGuide() {
        Intent intent = new Intent().putExtra("app_size", 5);
        return Robolectric.buildActivity(AppLockGuideActivity.class, intent).setup().get();
    }

    @Test
    public void appLockGuideShowsTheCountAndOpensAppLock() {
        long before = System.currentTimeMillis();
        AppLockGuideActivity guide = appLockGuide();
        assertTrue(((TextView) guide.findViewById(R.id.tv_desc)).getText().toString().startsWith("5 apps"));
        assertTrue(PrefsHelper.getLong(guide, "key_app_lock_start_time", 0) >= before);
        assertEquals(1, PrefsHelper.getInt(guide, "key_app_lock_start_count", 0));

        guide.findViewById(R.id.tv_protect).performClick();
        assertEquals(AppLockMainActivity2.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Activity second = appLockGuide();
        assertEquals(2, PrefsHelper.getInt(second, "key_app_lock_start_count", 0));
        second.findViewById(R.id.iv_close).performClick();
        assertTrue(second.isFinishing());
    }
}
