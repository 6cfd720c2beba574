/*
 * Debounces clicks with one static flag shared by every instance: the first click closes the gate,
 * posts a reset to the main looper and then runs onDebouncedClick. A click on any subclass that is
 * handled before the reset runs is dropped, so two fast taps on different views fire once.
 */
package com.miletix.filesgo.scene.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);

    // Re-enables clicks once the main thread has handled the current click
    private static final Runnable resetRunnable = () -> setClickEnabled(true);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so setClickEnabled(false) from anywhere blocks all debounced listeners until
     * something sets it back to true.
     */
    private static boolean clickEnabled = true;

    public static final void setClickEnabled(boolean enable) {
        DebouncedClickListener.clickEnabled = enable;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (clickEnabled) {
            clickEnabled = false;
            // Posting before the callback means the gate reopens even if onDebouncedClick throws.
            handler.post(resetRunnable);
            onDebouncedClick(v);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
