package clean;

import android.app.Activity;

/**
 * The screens the libraries open for the app.
 */
public final class LaunchTargets {
    public static Class<? extends Activity> mainActivityClass;

    private LaunchTargets() {
    }
}
