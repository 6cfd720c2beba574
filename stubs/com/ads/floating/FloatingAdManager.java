// Stand-in for the floating ad icon over the mediation SDK (no ad network here): nothing to show.
package com.ads.floating;

import android.app.Activity;

public class FloatingAdManager {
    private static final FloatingAdManager INSTANCE = new FloatingAdManager();

    public static FloatingAdManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, int from) {
    }
}
