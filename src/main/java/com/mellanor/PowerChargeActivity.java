/*
 * Charge-connected screen that records whether an instance is on screen in the static isShowing
 * flag. onCreate sets the flag after the base setup. onBackPressed, finish and onDestroy each
 * clear it after their base call. ChargeSceneProvider reads the flag to return the lock intent
 * instead of a dialog.
 */
package com.mellanor;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PowerChargeActivity extends BaseChargeActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Volatile so that a write made during the activity lifecycle is seen by a thread that later
     * calls ChargeSceneProvider.getIntent.
     */
    public static volatile boolean isShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35343, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate has run.
        isShowing = true;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35344, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onBackPressed();
        isShowing = false;
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        isShowing = false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        isShowing = false;
    }

    /**
     * Matches the provider id "charge" returned by ChargeSceneProvider.
     */
    @Override
    public String getSceneName() {
        return "charge";
    }
}
