/*
 * Reads every per-package notification status from the notify_status preference file into a fresh
 * map keyed by package name.
 */
package clean;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The notification on/off status stored per app: 0 off, any other value on.
 */
public class NotifyStatusStore {
    private static final String FILE = "notify_status";

    public static Map<String, Integer> getStatusMap(Context context) {
        Map<String, Integer> statuses = new HashMap<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getAll().entrySet()) {
            // Entries of other types are skipped, so a package with a non-integer value counts as
            // having no stored status.
            if (entry.getValue() instanceof Integer) {
                statuses.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
        return statuses;
    }
}
