/*
 * A shared Runnable that ThrottledClickListener posts to the main handler after a click; running
 * it sets the static click flag back to true.
 */
package com.miletix.filesgo.scene.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ResetClickTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ResetClickTask INSTANCE = new ResetClickTask();

    ResetClickTask() {
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ThrottledClickListener.setClickEnabled(true);
    }
}
