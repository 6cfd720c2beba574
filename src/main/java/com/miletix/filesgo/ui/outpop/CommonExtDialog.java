package com.miletix.filesgo.ui.outpop;

import android.content.Context;
import android.content.Intent;

import com.mellanor.BaseChargeActivity;

/**
 * The charge screen shown on unplug while the charge lock is off.
 */
public class CommonExtDialog extends BaseChargeActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CommonExtDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public String getSceneName() {
        return "charge";
    }
}
