/*
 * Tests how ActivityLifecycleTracker's screen count drives the background and not-in-UI timestamps
 * stored in preferences. Before each test the agreement is stored, so screens stay open, and the
 * static counter is reset to zero, so counts start from a known base.
 */
package com.miletix.filesgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import clean.PrefsHelper;

import com.inland.locker.sdk.LockerActivity;
import com.miletix.filesgo.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UiStateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreedAndNoScreenCounted() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
        ActivityLifecycleTracker.activeActivityCount = 0;
    }

    @Test
    public void backgroundTimeIsStampedWhenTheLastCountedScreenStops() {
        // After setup, the stored background time is 0, not the missing-key default of -1.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0L, PrefsHelper.getLong(app, "key_app_background_time", -1L));
        // Stopping MainActivity stamps the time even while LockerActivity is still started, so the
        // locker screen is not counted. Stopping the locker later leaves the stamp unchanged.
        ActivityController<LockerActivity> locker = Robolectric.buildActivity(LockerActivity.class).setup();
        main.pause().stop();
        long stopped = PrefsHelper.getLong(app, "key_app_background_time", -1L);
        assertTrue(stopped > 0);
        locker.pause().stop();
        assertEquals(stopped, PrefsHelper.getLong(app, "key_app_background_time", -1L));
    }

    @Test
    public void inUiWhileAScreenIsShown() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // isInUi turns false once the only counted screen stops, and sp_key_not_in_ui_time is then
        // stamped with a positive time.
        assertTrue(App.isInUi(app));
        main.pause().stop();
        assertFalse(App.isInUi(app));
        assertTrue(PrefsHelper.getLong(app, "sp_key_not_in_ui_time", 0L) > 0);
    }
}
