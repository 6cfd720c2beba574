package com.miletix.filesgo.scene.charge;

import android.content.Context;
import android.content.Intent;

import com.mellanor.BaseChargeActivity;

/**
 * The charge screen shown on plug-in while the charge lock is off.
 */
public class ChargeOnSceneActivity extends BaseChargeActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChargeOnSceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public String getSceneName() {
        return "charge";
    }
}
