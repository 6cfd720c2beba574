package clean;

import java.util.ArrayList;
import java.util.List;

/**
 * The card asking for notification access, with the apps whose notifications are on.
 */
public class NotificationCleanData extends BaseCleanData {
    public List<NotifyAppInfo> apps = new ArrayList<>();

    @Override
    public int getType() {
        return 34;
    }
}
