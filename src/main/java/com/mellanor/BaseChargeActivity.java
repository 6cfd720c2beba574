package com.mellanor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import clean.AppUtils;

import com.inland.locker.sdk.LockerSdk;
import com.miletix.filesgo.R;

/**
 * Base of the charge screens: shows the battery bar at the current level. The charge lock state
 * comes from the locker.
 */
public abstract class BaseChargeActivity extends Activity {

    public static boolean isLockEnabled() {
        return LockerSdk.isLockerEnabled(AppUtils.getContext());
    }

    public static boolean isLockForced() {
        return LockerSdk.isLockerForced(AppUtils.getContext());
    }

    /** 1001 opens the plug-in screen, any other code the unplug screen. */
    public static Intent getLockIntent(int code) {
        Context context = AppUtils.getContext();
        Intent intent = new Intent(context, code == 1001 ? PowerChargeActivity.class : UnPowerChargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The battery level in percent, -1 when unknown. */
    public static int getBatteryLevel(Context context) {
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return -1;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public abstract String getSceneName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        BatteryStatusHorizontalView batteryView = findViewById(R.id.charge_battery_view);
        batteryView.setBatteryLevel(getBatteryLevel(this));
    }
}
