// Stand-in for the wake-up SDK (not served by any registry): it keeps the components and context it
// is given and wakes nothing.
package com.sdk.plus;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;

public class WusManager {
    private static final WusManager INSTANCE = new WusManager();
    private Class<? extends Activity> userActivity;
    private Class<? extends Service> userService;
    private Class<? extends ContentProvider> provider;
    private Context context;

    public static WusManager getInstance() {
        return INSTANCE;
    }

    public void registerUserActivity(Class<? extends Activity> activityClass) {
        userActivity = activityClass;
    }

    public void registerUserService(Class<? extends Service> serviceClass) {
        userService = serviceClass;
    }

    public void registerProvider(Class<? extends ContentProvider> providerClass) {
        provider = providerClass;
    }

    public void init(Context ctx) {
        context = ctx;
    }
}
