/*
 * Each getter asks PropertyFileUtil for one key of that file, with a fallback when the key is
 * absent; get builds a new instance on every call and holds only the context.
 */
package clean;

import android.content.Context;

/**
 * The content SDK's switch and keys, from the cloud file dp_config.prop; off by default.
 */
public class DpConfig {
    private static final String FILE = "dp_config.prop";
    private final Context context;

    private DpConfig(Context context) {
        this.context = context;
    }

    public static DpConfig get(Context context) {
        return new DpConfig(context);
    }

    public boolean isEnabled() {
        // Only the exact value 1 turns it on; 0, 2 or a missing key all count as off.
        return PropertyFileUtil.getInt(context, FILE, "enable", 0) == 1;
    }

    public String getPartner() {
        return PropertyFileUtil.getString(context, FILE, "partner", "");
    }

    public String getSecureKey() {
        return PropertyFileUtil.getString(context, FILE, "secure_key", "");
    }

    public String getAppId() {
        return PropertyFileUtil.getString(context, FILE, "app_id", "");
    }
}
