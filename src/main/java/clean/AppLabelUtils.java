package clean;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppLabelUtils {

    /** The app's label, or null when it is not installed. */
    public static String getLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
