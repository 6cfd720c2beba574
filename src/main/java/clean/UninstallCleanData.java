package clean;

import java.util.ArrayList;
import java.util.List;

/**
 * The card of unused apps to uninstall.
 */
public class UninstallCleanData extends BaseCleanData {
    public List<AppUsageInfo> apps = new ArrayList<>();

    @Override
    public int getType() {
        return 2;
    }
}
