// Stand-in screen for the app-lock module's password page (com.kot.applock, outside this code).
package com.kot.applock.activity;

import android.content.Context;
import android.content.Intent;

import clean.StandInActivity;

public class AppLockPasswordActivity extends StandInActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AppLockPasswordActivity.class));
    }
}
