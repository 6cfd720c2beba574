/*
 * Tests ChargeSceneProvider's choice of screen for plug and unplug events, and the charge start
 * and end readings it records in preferences. battery posts a sticky battery-status broadcast
 * before each query, and target reduces the provider's intent to its class name. The static
 * isShowing flags of the two charge activities and the locker switch both change the choice. A
 * second test checks that those activities set and clear their own flag.
 */
package com.mellanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import clean.PrefsHelper;
import clean.SceneType;

import com.inland.locker.sdk.LockerSdk;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.charge.ChargeOnSceneActivity;
import com.miletix.filesgo.ui.outpop.CommonExtDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChargeSceneTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ChargeSceneProvider provider = new ChargeSceneProvider();

    /**
     * Sent as sticky with scale 100, so the level given here is read as a percentage by anyone
     * querying the battery state later.
     */
    private void battery(int level) {
        Intent status = new Intent(Intent.ACTION_BATTERY_CHANGED);
        status.putExtra(BatteryManager.EXTRA_LEVEL, level);
        status.putExtra(BatteryManager.EXTRA_SCALE, 100);
        app.sendStickyBroadcast(status);
    }

    private String target(SceneType type) {
        return provider.getIntent(type).getComponent().getClassName();
    }

    @Test
    public void plugAndUnplugPickTheirScreenAndRecordTheCharge() {
        // These flags are static and stay set between tests, so they are cleared before the
        // provider is asked.
        PowerChargeActivity.isShowing = false;
        UnPowerChargeActivity.isShowing = false;
        // The charge event at 30 percent stores the start level and the unplug event at 80 stores
        // the end level. The end time must not precede the start time.
        battery(30);
        assertEquals(ChargeOnSceneActivity.class.getName(), target(SceneType.CHARGE));
        battery(80);
        assertEquals(CommonExtDialog.class.getName(), target(SceneType.UN_CHARGE));
        assertEquals(30, PrefsHelper.getInt(app, "charge_record_start_level", -1));
        assertEquals(80, PrefsHelper.getInt(app, "charge_record_end_level", -1));
        assertTrue(PrefsHelper.getLong(app, "charge_record_end_time", 0L) >= PrefsHelper.getLong(app, "charge_record_start_time", 0L));

        // With the locker enabled, both events open the locker's own charge screens.
        LockerSdk.setLockerEnabled(app, true);
        assertEquals(PowerChargeActivity.class.getName(), target(SceneType.CHARGE));
        assertEquals(UnPowerChargeActivity.class.getName(), target(SceneType.UN_CHARGE));
        LockerSdk.setLockerEnabled(app, false);
        // With the locker off but the unplug screen still flagged as showing, a charge event goes
        // to PowerChargeActivity. INSTALL is not handled by this provider and gives null.
        UnPowerChargeActivity.isShowing = true;
        assertEquals(PowerChargeActivity.class.getName(), target(SceneType.CHARGE));
        UnPowerChargeActivity.isShowing = false;
        assertNull(provider.getIntent(SceneType.INSTALL));
    }

    @Test
    public void chargeScreensFlagThemselvesAndShowTheBattery() {
        // The flag is set once setup finishes. It is cleared by the back press on the first
        // screen, and on the second by walking the lifecycle through pause, stop and destroy.
        battery(40);
        ActivityController<PowerChargeActivity> power = Robolectric.buildActivity(PowerChargeActivity.class).setup();
        assertTrue(PowerChargeActivity.isShowing);
        BatteryStatusHorizontalView bar = power.get().findViewById(R.id.charge_battery_view);
        assertTrue(bar.isShown());
        power.get().onBackPressed();
        assertFalse(PowerChargeActivity.isShowing);

        ActivityController<UnPowerChargeActivity> unpower = Robolectric.buildActivity(UnPowerChargeActivity.class).setup();
        assertTrue(UnPowerChargeActivity.isShowing);
        unpower.pause().stop().destroy();
        assertFalse(UnPowerChargeActivity.isShowing);
    }
}
