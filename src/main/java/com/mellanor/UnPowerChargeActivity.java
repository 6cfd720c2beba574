/*
 * Charge-disconnected counterpart of PowerChargeActivity, keeping its own static isShowing flag.
 * onCreate sets the flag after the base class setup, and onBackPressed, finish and onDestroy each
 * clear it. ChargeSceneProvider checks this flag together with PowerChargeActivity's when choosing
 * between the lock intent and a dialog.
 */
package com.mellanor;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UnPowerChargeActivity extends BaseChargeActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile so that lifecycle writes are visible to whatever thread runs
     * ChargeSceneProvider.getIntent.
     */
    public static volatile boolean isShowing;

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 35301, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        isShowing = true;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBackPressed();
        isShowing = false;
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        isShowing = false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Cleared here as well as in finish, so the flag is also reset when the activity is
        // destroyed without finish being called.
        isShowing = false;
    }

    @Override
    public String getSceneName() {
        // Both charge activities report the same "charge" scene id as the provider.
        return "charge";
    }
}
