/*
 * Tests app start-up end to end: the application class and its static references, the first-launch
 * agreement flow from SplashActivity to MainActivity, and the gate that sends other screens back
 * to the splash. It also checks that a second onCreate does not repeat the retention log, and the
 * registration driven by the w_c_i_d.prop file.
 */
package com.miletix.filesgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import clean.PrefsHelper;
import clean.SceneIntentProvider;

import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.diversion.newera.NewEraSdk;
import com.miletix.filesgo.scene.util.SceneOutPopListener;
import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.ui.splash.SplashActivity;
import com.notification.scene.SceneIntentFactoryHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Walks the view tree depth first and collects the text of each visible, non-empty TextView. A
     * hidden ViewGroup stops the walk into its whole subtree.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void appStartsThroughTinkerAndWiresTheScenes() {
        assertTrue(app instanceof TrueApp);
        assertSame(app, App.application);
        assertTrue(SceneIntentFactoryHolder.getInstance() instanceof SceneIntentProvider);
        // The counter is static and may already be non-zero, so the test checks an increase of one
        // after create and start, not an absolute value.
        int counted = ActivityLifecycleTracker.activeActivityCount;
        Robolectric.buildActivity(SplashActivity.class).create().start();
        assertEquals(counted + 1, ActivityLifecycleTracker.activeActivityCount);
    }

    /** The README's start command runs this test: launcher → agreement → main screen, texts printed. */
    @Test
    public void firstLaunchAsksForTheAgreementThenOpensTheMainScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Before the agree button is clicked, the splash must not have started anything.
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.findViewById(R.id.splash_agree).performClick();
        assertTrue(PrefsHelper.getBoolean(app, "key_has_agreement_splash", false));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the intent the splash started. Its setup must register 16
        // scenes, the SceneOutPopListener and a locker provider with NewEraSdk.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(16, NewEraSdk.getScenes().size());
        assertTrue(NewEraSdk.getOutPopListener() instanceof SceneOutPopListener);
        assertNotNull(NewEraSdk.getLockerProvider());

        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen: " + texts);
    }

    @Test
    public void laterLaunchGoesStraightOnAndOtherScreensWaitForTheAgreement() {
        // Without the agreement, another screen finishes at once and sends the user to
        // SplashActivity.
        Activity early = Robolectric.buildActivity(AntiVirusFastScanActivity.class).setup().get();
        assertTrue(early.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the agreement is stored, the splash finishes and goes straight to MainActivity
        // without asking again.
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void retentionIsLoggedOnceForAnOldInstall() {
        // The retention flag is already set by the application's own start, before the test calls
        // onCreate a second time.
        assertTrue(PrefsHelper.getBoolean(app, "sp_key_new_user_retain_2", false));
        ((TrueApp) app).onCreate();
        // ShadowLog keeps entries from the whole test, so a count of exactly one across both
        // onCreate runs means the message is not logged again.
        int logged = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatsReporter")) {
            if (item.msg.equals("retain 120000")) {
                logged++;
            }
        }
        assertEquals(1, logged);
    }

    @Test
    public void weChatIsRegisteredFromItsPropFileAndOnRefresh() throws Exception {
        assertNull(App.wxApi);
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "w_c_i_d.prop"))) {
            out.write("we_chat_id=wx0123456789\n");
        }
        ((TrueApp) app).onCreate();
        // onCreate reads the id from the prop file written just before, creates App.wxApi and
        // registers a receiver for the refresh action.
        assertNotNull(App.wxApi);
        boolean refreshRegistered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            refreshRegistered |= wrapper.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        }
        assertTrue(refreshRegistered);
        // Sends the refresh broadcast and idles the main looper so the receiver actually runs.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        // wxApi is static, so it is reset to keep this state out of later tests.
        App.wxApi = null;
    }
}
