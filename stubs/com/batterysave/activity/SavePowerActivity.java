// Stand-in screen for the battery-saver module (com.batterysave, outside this code); its switch
// is kept in the app's preferences.
package com.batterysave.activity;

import android.content.Context;
import android.content.Intent;

import clean.PrefsHelper;
import clean.StandInActivity;

public class SavePowerActivity extends StandInActivity {
    private static final String KEY_ENABLED = "key_save_power_enabled";

    public static boolean isEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        PrefsHelper.putBoolean(context, KEY_ENABLED, enabled);
    }

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, SavePowerActivity.class);
        intent.putExtra("key_statistic_constants_from_source", from);
        context.startActivity(intent);
    }
}
