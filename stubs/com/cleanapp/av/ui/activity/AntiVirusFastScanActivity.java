// Stand-in screen for the antivirus module's quick scan (com.cleanapp.av, outside this code).
package com.cleanapp.av.ui.activity;

import android.content.Context;
import android.content.Intent;

import clean.StandInActivity;

public class AntiVirusFastScanActivity extends StandInActivity {
    public static void start(Context context, String from, String adSource) {
        Intent intent = new Intent(context, AntiVirusFastScanActivity.class);
        intent.putExtra("key_statistic_constants_from_source", from);
        intent.putExtra("AD_FROM_SOURCE", adSource);
        context.startActivity(intent);
    }
}
