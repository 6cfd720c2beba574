/*
 * Keeps an ordered list of modules and the set of module classes already run. start resets that
 * state, then runs the enabled modules at once or, if the host is not ready, checks each new
 * activity until the host is ready. runPending may run many times; each class runs at most once
 * per start, and host.onReady fires only on the first run.
 */
package clean;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the registered start-up modules in order once the host is ready (the privacy agreement is
 * given). Until then a screen that is not excluded is sent to the splash.
 */
public final class ModuleManager {
    private static final String TAG = "ModuleManager";

    public interface Host {
        boolean isReady();

        boolean isExcludedActivity(Class<? extends Activity> clazz);

        void launchSplash(Context context);

        void onReady();
    }

    /**
     * A null host counts as always ready, so start runs the modules at once.
     */
    private static Host host;
    private static final List<StartupModule> modules = new ArrayList<>();
    private static final Set<Class<?>> started = new HashSet<>();
    private static boolean ready;

    private ModuleManager() {
    }

    public static void setHost(Host newHost) {
        host = newHost;
    }

    /** Keeps modules in order; a module of a class already registered takes its place. */
    public static synchronized void register(StartupModule module) {
        // Matching is by exact class, so a subclass registers as a separate module.
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getClass() == module.getClass()) {
                modules.set(i, module);
                return;
            }
        }
        modules.add(module);
    }

    public static void start(final Application app) {
        synchronized (ModuleManager.class) {
            // Clearing started lets every module run again after a new start, even ones that
            // already ran.
            started.clear();
            ready = false;
        }
        if (isHostReady()) {
            runPending(app);
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (ready) {
                    return;
                }
                if (isHostReady()) {
                    // The host became ready in the meantime, so this activity stays open and the
                    // modules run now.
                    runPending(app);
                } else if (!host.isExcludedActivity(activity.getClass())) {
                    // The splash is launched with the activity as context before the activity
                    // finishes, so the user lands on the splash instead.
                    host.launchSplash(activity);
                    activity.finish();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Runs the modules that have not run yet, once the host is ready. */
    public static void reload(Context context) {
        if (isHostReady()) {
            runPending(context);
        }
    }

    private static boolean isHostReady() {
        return host == null || host.isReady();
    }

    private static void runPending(Context context) {
        List<StartupModule> pending = new ArrayList<>();
        synchronized (ModuleManager.class) {
            for (StartupModule module : modules) {
                // started.add returns false for a class that already ran, so no module runs twice;
                // a disabled module is not marked and can run on a later reload once it is
                // enabled.
                if (module.isEnabled() && started.add(module.getClass())) {
                    pending.add(module);
                }
            }
        }
        // init runs outside the lock, so a slow module does not hold up register or start; its
        // boolean result is only logged.
        for (StartupModule module : pending) {
            boolean done = module.init(context);
            Log.d(TAG, "module " + module.getName() + " init " + done);
        }
        boolean notify;
        synchronized (ModuleManager.class) {
            // Only the call that flips ready from false to true notifies the host, even if several
            // runs overlap.
            notify = !ready;
            ready = true;
        }
        if (notify && host != null) {
            host.onReady();
        }
    }
}
