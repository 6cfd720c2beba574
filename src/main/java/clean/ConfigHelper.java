package clean;

import android.content.Context;

import com.miletix.filesgo.SwitchConfig;

/**
 * Whether the app's ad slots may request ads: the ad mediation's master switch.
 */
public final class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private ConfigHelper() {
    }

    public static ConfigHelper get(Context context) {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return SwitchConfig.isJuheControlEnabled();
    }
}
