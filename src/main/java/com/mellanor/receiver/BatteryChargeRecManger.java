/*
 * Keeps one charging session in a shared singleton. startRecord stamps the start time and battery
 * level and resets the end fields. stopRecord stamps the end. saveRecord writes all four values to
 * preferences. The methods are synchronized, so one call's fields are never interleaved with
 * another's.
 */
package com.mellanor.receiver;

import android.content.Context;

import clean.PrefsHelper;

import com.mellanor.BaseChargeActivity;

/**
 * Records one charging session, from plug-in to unplug, and saves it in the preferences.
 */
public final class BatteryChargeRecManger {
    public static final BatteryChargeRecManger INSTANCE = new BatteryChargeRecManger();

    private long startTime;
    private int startLevel;
    private long endTime;
    private int endLevel;

    private BatteryChargeRecManger() {
    }

    public synchronized void startRecord(Context context) {
        startTime = System.currentTimeMillis();
        startLevel = BaseChargeActivity.getBatteryLevel(context);
        // The end fields are reset so that saving before stopRecord stores 0 and -1 rather than
        // the previous session's end.
        endTime = 0L;
        endLevel = -1;
    }

    public synchronized void stopRecord(Context context) {
        endTime = System.currentTimeMillis();
        // The level can be -1 when getBatteryLevel cannot read the battery status.
        endLevel = BaseChargeActivity.getBatteryLevel(context);
    }

    public synchronized void saveRecord(Context context) {
        PrefsHelper.putLong(context, "charge_record_start_time", startTime);
        PrefsHelper.putInt(context, "charge_record_start_level", startLevel);
        PrefsHelper.putLong(context, "charge_record_end_time", endTime);
        PrefsHelper.putInt(context, "charge_record_end_level", endLevel);
    }
}
