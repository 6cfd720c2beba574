package clean;

import org.cloud.library.CloudConfig;

/**
 * Whether the trade state may switch the locker, from the cloud file Trade_Locker_WM.prop; off by
 * default.
 */
public final class TradeSwitch {
    private static final String FILE = "Trade_Locker_WM.prop";

    private TradeSwitch() {
    }

    public static void addListener(CloudConfig.FileListener listener) {
        CloudConfig.addFileListener(listener, FILE);
    }

    public static boolean isEnabled() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), FILE, "enable", 0) == 1;
    }
}
