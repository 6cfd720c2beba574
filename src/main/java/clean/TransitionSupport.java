package clean;

import android.os.Build;
import android.view.Window;

/**
 * Shared-element transitions between the scan screens and the result pages (API 21 and up).
 */
public final class TransitionSupport {
    private TransitionSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** How long to wait before revealing the content: the window's fade when a transition runs. */
    public static long getEnterDelay(Window window, boolean transition) {
        return transition && isSupported() ? window.getTransitionBackgroundFadeDuration() : 0L;
    }
}
