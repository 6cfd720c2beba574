package clean;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of the app, for code that has no context of its own.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppUtils.getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppUtils.getContext(), resId);
    }
}
