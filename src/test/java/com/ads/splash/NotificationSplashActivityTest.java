/*
 * Tests when NotificationSplashActivity and its background subclass forward to the intent passed
 * in extra "notification_intent_key" and finish. Each test first writes splash_ads_config.prop in
 * the files directory and sets the last-display preference as needed. It then starts the activity
 * through start and checks the next started activity. When no target is passed, the activity must
 * just finish.
 */
package com.ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import clean.PrefsHelper;

import com.miletix.filesgo.ui.about.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotificationSplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Marks the agreement as accepted before each test, the state all splash flows here are tested
     * in.
     */
    @Before
    public void agreed() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
    }

    /**
     * setup drives the activity through create, start and resume, so checks made right after it
     * see what the activity did on launch.
     */
    private Activity start(Class<? extends NotificationSplashActivity> type, boolean withTarget) {
        Intent intent = new Intent(app, type);
        if (withTarget) {
            intent.putExtra("notification_intent_key", new Intent(app, AboutUsActivity.class));
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The target counts as opened only if the next started intent names AboutUsActivity and the
     * splash is already finishing.
     */
    private static void assertOpenedTarget(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * FileWriter without append replaces the whole file, so each test's config holds just the keys
     * it writes.
     */
    private void writeConfig(String text) throws IOException {
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "splash_ads_config.prop"))) {
            writer.write(text);
        }
    }

    @Test
    public void splashAdOffOpensTargetAtOnce() throws IOException {
        writeConfig("show_notification_splash_ad=0\n");
        assertOpenedTarget(start(NotificationSplashActivity.class, true));
    }

    @Test
    public void splashAdShownWithinSpanOpensTargetAtOnce() throws IOException {
        // A span of 60 with the last display stamped at the current time counts as inside the
        // span, so no ad is tried and the target opens at once.
        writeConfig("notification_splash_ad_display_time_span=60\n");
        PrefsHelper.putLong(app, "key_notification_splash_ads_last_display_time", System.currentTimeMillis());
        assertOpenedTarget(start(NotificationSplashActivity.class, true));
    }

    @Test
    public void unfilledSplashAdOpensTargetAfterTimeout() {
        for (Class<? extends NotificationSplashActivity> type : java.util.Arrays.asList(
                NotificationSplashActivity.class, NotificationSplashBackgroundActivity.class)) {
            Activity activity = start(type, true);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertOpenedTarget(activity);
        }
    }

    @Test
    public void withoutTargetItJustFinishes() {
        Activity activity = start(NotificationSplashActivity.class, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
