package clean;

import android.content.Context;

/**
 * Whether the user has agreed to the privacy terms on the splash screen.
 */
public final class PrivacyState {
    public static final String KEY_AGREED = "key_has_agreement_splash";

    private PrivacyState() {
    }

    public static boolean isAgreed(Context context) {
        return PrefsHelper.getBoolean(context, KEY_AGREED, false);
    }
}
