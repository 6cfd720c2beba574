/*
 * A base click listener that passes on at most one click until the main looper runs a posted reset
 * task. It uses a single static flag shared by every subclass: a click clears the flag and posts
 * ResetClickTask, which sets it back. Subclasses implement onViewClick.
 */
package com.miletix.filesgo.scene.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The flag is static, so a click on one view also blocks clicks on every other view using this
     * listener until the reset runs.
     */
    private static boolean clickEnabled = true;
    public static final Companion Companion = new Companion(null);
    private static final Runnable resetTask = ResetClickTask.INSTANCE;
    /**
     * Bound to the main looper, so the reset always runs on the main thread after the current
     * message finishes.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void setClickEnabled(boolean clickEnabled) {
        ThrottledClickListener.clickEnabled = clickEnabled;
    }

    public abstract void onViewClick(View view);

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39484, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(view, "v");
        if (clickEnabled) {
            // The flag is cleared before onViewClick runs, so clicks during or right after the
            // handler are dropped until the reset task runs.
            clickEnabled = false;
            // Clicks are enabled again once the main looper reaches the posted reset task
            mainHandler.post(resetTask);
            onViewClick(view);
        }
    }
}
