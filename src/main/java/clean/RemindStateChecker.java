package clean;

import android.content.Context;

import com.baselib.utils.TimeUtils;

/**
 * Whether a desktop popup offers "do not remind" instead of "later".
 */
public final class RemindStateChecker {
    /** Shows counted today (TimeUtils.getCountKey) from which the popup offers "do not remind". */
    private static final int NEVER_REMIND_SHOWS = 2;

    private RemindStateChecker() {
    }

    public static boolean isNeverRemindMode(Context context) {
        return PrefsHelper.getInt(context, TimeUtils.getCountKey(), 0) >= NEVER_REMIND_SHOWS;
    }
}
