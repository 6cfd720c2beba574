// Stand-in screen for customer service; its feature lies outside this code.
package com.miletix.filesgo.ui.setting;

import android.content.Context;
import android.content.Intent;

import clean.StandInActivity;

public class CustomerServiceActivity extends StandInActivity {
    public static void start(Context context, boolean newTask) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
