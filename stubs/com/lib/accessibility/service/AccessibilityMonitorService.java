// Stand-in for the accessibility library's service (not served by any registry): it hands its own
// lifecycle and events to the callback the app sets.
package com.lib.accessibility.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityMonitorService extends AccessibilityService {
    public static Callback callback;

    public interface Callback {
        void onServiceCreated(Context context);

        void onServiceConnected(Context context);

        void onServiceDestroyed(Context context);

        void onAccessibilityEvent(Context context, AccessibilityEvent event);

        void onConfigurationChanged(Context context, Configuration configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (callback != null) {
            callback.onServiceCreated(this);
        }
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        if (callback != null) {
            callback.onServiceConnected(this);
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (callback != null) {
            callback.onAccessibilityEvent(this, event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (callback != null) {
            callback.onConfigurationChanged(this, newConfig);
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        if (callback != null) {
            callback.onServiceDestroyed(this);
        }
        super.onDestroy();
    }
}
