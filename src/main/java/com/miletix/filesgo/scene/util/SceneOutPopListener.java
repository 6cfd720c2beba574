package com.miletix.filesgo.scene.util;

import clean.OutPopCallback;

import com.miletix.filesgo.ui.outpop.OutPopController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards pop-up show and dismiss events straight to OutPopController.
 */
public class SceneOutPopListener implements OutPopCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // clean.OutPopCallback
    public void onShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OutPopController.start();
    }

    @Override // clean.OutPopCallback
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // stop runs before clear, and the two calls should keep this order.
        OutPopController.stop();
        OutPopController.clear();
    }
}
