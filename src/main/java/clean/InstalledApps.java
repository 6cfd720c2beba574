/*
 * Asks the package manager for each activity that answers MAIN with LAUNCHER and keeps the first
 * match per package, giving one entry with its label for each app, in query order.
 */
package clean;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that have a launcher entry.
 */
public class InstalledApps {

    public static List<Entry> load(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<Entry> apps = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // Package p with launcher activities a and b yields one entry, labelled from a; b is
            // skipped.
            if (!seen.contains(packageName)) {
                seen.add(packageName);
                Entry entry = new Entry();
                entry.packageName = packageName;
                entry.label = String.valueOf(info.loadLabel(pm));
                apps.add(entry);
            }
        }
        return apps;
    }

    public static class Entry {
        public String packageName;
        public String label;
    }
}
