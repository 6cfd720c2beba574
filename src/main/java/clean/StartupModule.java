package clean;

import android.content.Context;

/**
 * One unit of start-up work that ModuleManager runs once the app may start its SDKs.
 */
public abstract class StartupModule {

    public abstract Class<? extends StartupModule>[] getDependencies();

    public abstract boolean init(Context context);

    public abstract String getName();

    public abstract boolean isEnabled();
}
