package clean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Loads the launcher icon of an installed app; the default app icon when there is none.
 */
public final class AppIconLoader {
    private AppIconLoader() {
    }

    public static Drawable loadIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        if (packageName != null) {
            try {
                return pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return pm.getDefaultActivityIcon();
    }
}
