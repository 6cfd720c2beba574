/*
 * Tests scene popups and the scene objects behind them. This covers the uninstall-residue dialog,
 * the new-install popup and the out-pop listener's static controller state. It also covers
 * CpuScene's trigger and switch, and whether the locker power screens stay open. Most tests build
 * each screen from the intent a provider or scene returns, click its views, and then read the next
 * started activity from the application shadow.
 */
package com.miletix.filesgo.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import clean.BaseScene;
import clean.PrefsHelper;
import clean.SceneType;

import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.diversion.newera.NewEraSdk;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.cpu.CpuScene;
import com.miletix.filesgo.scene.install.InstallScene;
import com.miletix.filesgo.scene.uninstall.UninstallResidueActivity;
import com.miletix.filesgo.scene.uninstall.UninstallResidueProvider;
import com.miletix.filesgo.scene.util.DebouncedClickListener;
import com.miletix.filesgo.scene.util.SceneOutPopListener;
import com.miletix.filesgo.ui.adelaide.SebastianeActivity;
import com.miletix.filesgo.ui.albert.WendyActivity;
import com.miletix.filesgo.ui.outpop.OutPopController;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.notification.scene.NewInstallAppActivity;
import com.notification.scene.NotificationSceneHelper;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScenePopupsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The agreement flag and the debounced-click switch are both stored outside the test. Setting
     * them first keeps the screens open and lets performClick reach the listeners.
     */
    @Before
    public void agreed() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
        DebouncedClickListener.setClickEnabled(true);
    }

    @Test
    public void uninstallResidueDialogOffersTheCleanScreen() {
        Intent intent = new UninstallResidueProvider().getIntent(SceneType.UNINSTALL);
        assertEquals(UninstallResidueActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog's description must mention residual files and its button must be centred with
        // the clean-now label. A click opens RubbishCleanScanActivity and finishes the dialog.
        Activity dialog = Robolectric.buildActivity(UninstallResidueActivity.class, intent).setup().get();
        TextView hint = dialog.findViewById(R.id.new_door_tv_scene_desc);
        assertTrue(hint.getText().toString().contains("residual files"));
        TextView button = dialog.findViewById(R.id.new_door_tv_scene_button);
        assertEquals(Gravity.CENTER, button.getGravity());
        assertEquals(app.getString(R.string.string_clean_now), button.getText().toString());
        button.performClick();
        assertEquals(RubbishCleanScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        // A fresh instance is needed because the first one is already finishing. Back must also
        // close it.
        Activity closing = Robolectric.buildActivity(UninstallResidueActivity.class, intent).setup().get();
        closing.onBackPressed();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void outPopListenerStartsStopsAndClearsTheController() {
        // onShow sets OutPopController's static showing flag and a positive shown time. onDismiss
        // resets them to false and 0.
        SceneOutPopListener listener = new SceneOutPopListener();
        listener.onShow();
        assertTrue(OutPopController.showing);
        assertTrue(OutPopController.shownTime > 0);
        listener.onDismiss();
        assertFalse(OutPopController.showing);
        assertEquals(0L, OutPopController.shownTime);
    }

    /**
     * Registers a package with the package manager shadow, with the given first-install time.
     */
    private void install(String packageName, long firstInstallTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = firstInstallTime;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void installPopupShowsTheNewestAppAndOffersAScan() {
        // Two packages are installed, and only the one with the later first-install time, 2000
        // against 1000, gets an icon. Finding that exact icon object in the popup shows that the
        // newest install is chosen.
        install("com.example.newest", 2000L);
        install("com.example.older", 1000L);
        Drawable icon = new ColorDrawable(Color.RED);
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.newest", icon);
        Intent intent = null;
        // Keeps the intent of the last InstallScene among the registered scenes; if none is
        // registered, intent stays null.
        for (BaseScene scene : NewEraSdk.getScenes()) {
            if (scene instanceof InstallScene) {
                intent = scene.getIntent(SceneType.INSTALL);
            }
        }
        Activity popup = Robolectric.buildActivity(NewInstallAppActivity.class, intent).setup().get();
        assertSame(icon, ((ImageView) popup.findViewById(R.id.iv_icon)).getDrawable());
        // The layout must not contain a view with id title.
        assertNull(popup.findViewById(R.id.title));
        // The settings icon opens the application-details settings screen. The install button
        // opens AntiVirusFastScanActivity with "RetainPopup" as the source extra and finishes the
        // popup.
        popup.findViewById(R.id.iv_setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        popup.findViewById(R.id.app_install_btn).performClick();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(AntiVirusFastScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("RetainPopup", scan.getStringExtra("key_statistic_constants_from_source"));
        assertTrue(popup.isFinishing());

        // The close icon must finish a fresh popup instance.
        Activity closing = Robolectric.buildActivity(NewInstallAppActivity.class, intent).setup().get();
        closing.findViewById(R.id.iv_close).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void scenesOpenTheirScreenOnTheirTriggerAndFollowTheirSwitch() {
        // CpuScene answers UNLOCK with CpuScanActivity and gives null for CHARGE. isEnabled
        // follows the value passed to setCpuShowOpen: 0 turns it off and 1 turns it on.
        CpuScene cpu = new CpuScene();
        assertEquals(CpuScanActivity.class.getName(), cpu.getIntent(SceneType.UNLOCK).getComponent().getClassName());
        assertNull(cpu.getIntent(SceneType.CHARGE));
        NotificationSceneHelper.setCpuShowOpen(app, 0);
        assertFalse(cpu.isEnabled());
        NotificationSceneHelper.setCpuShowOpen(app, 1);
        assertTrue(cpu.isEnabled());
    }

    @Test
    public void lockerPowerScreensOpen() {
        // Both screens must still be open after setup.
        assertFalse(Robolectric.buildActivity(SebastianeActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(WendyActivity.class).setup().get().isFinishing());
    }
}
