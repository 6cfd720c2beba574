/*
 * Process-wide holder of app usage times. queryUsage pairs every installed package with its
 * last-used time from the usage stats of the past 30 days. It tells each callback onStart first,
 * then onAppLoaded for each app, then onLoaded with the full list, all on the calling thread. The
 * list is kept for getCachedApps until release drops it, along with the callbacks and the shared
 * instance.
 */
package clean;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads when each installed app was last used from UsageStatsManager, keeps the list and tells
 * its callbacks.
 */
public class AppUsageManager {
    // Usage records are read for the last 30 days.
    private static final long QUERY_SPAN = 30L * 24 * 60 * 60 * 1000;
    /**
     * Guarded by the class lock, which getInstance and release both take.
     */
    private static AppUsageManager instance;

    private final Context context;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private volatile List<AppUsageInfo> cachedApps;

    private AppUsageManager(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppUsageManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppUsageManager(context);
        }
        return instance;
    }

    /**
     * Null before the first query finishes and after release.
     */
    public List<AppUsageInfo> getCachedApps() {
        return cachedApps;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Blocking: run it off the main thread. */
    public void queryUsage() {
        for (Callback callback : callbacks) {
            callback.onStart();
        }
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, UsageStats> stats = usm.queryAndAggregateUsageStats(now - QUERY_SPAN, now);
        List<AppUsageInfo> apps = new ArrayList<>();
        for (PackageInfo pkg : context.getPackageManager().getInstalledPackages(0)) {
            AppUsageInfo info = new AppUsageInfo();
            info.packageName = pkg.packageName;
            UsageStats usage = stats.get(pkg.packageName);
            info.lastTimeUsed = usage == null ? 0 : usage.getLastTimeUsed();
            apps.add(info);
            for (Callback callback : callbacks) {
                callback.onAppLoaded(info);
            }
        }
        // The cache is replaced only after every app is read, so getCachedApps never returns a
        // half-filled list.
        cachedApps = apps;
        for (Callback callback : callbacks) {
            callback.onLoaded(apps);
        }
    }

    /** Drops the callbacks and the list; the next getInstance starts afresh. */
    public void release() {
        callbacks.clear();
        cachedApps = null;
        synchronized (AppUsageManager.class) {
            // The identity check stops a stale instance from clearing a newer one made after it.
            if (instance == this) {
                instance = null;
            }
        }
    }

    public interface Callback {
        void onLoaded(List<AppUsageInfo> apps);

        void onStart();

        void onAppLoaded(AppUsageInfo app);
    }
}
