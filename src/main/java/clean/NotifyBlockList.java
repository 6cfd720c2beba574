package clean;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Packages whose notifications are off unless a status was stored for them; a comma-separated
 * list under notify_block_packages in notify_config.prop.
 */
public class NotifyBlockList {

    public static List<String> getPackages(Context context) {
        String packages = PropertyFileUtil.getString(context, "notify_config.prop", "notify_block_packages", "");
        if (TextUtils.isEmpty(packages.trim())) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(packages.trim().split("\\s*,\\s*")));
    }
}
