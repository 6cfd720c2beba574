// Stand-in for the accessibility monitor module (not served by any registry): it keeps whether the
// accessibility service is connected and ignores its events.
package com.apus.accessibility.monitor.service;

import android.content.Context;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityEvent;

public class MonitorController {
    private static final MonitorController INSTANCE = new MonitorController();
    private Context serviceContext;
    private volatile boolean connected;

    public static MonitorController getInstance() {
        return INSTANCE;
    }

    public void onServiceCreated(Context context) {
        serviceContext = context;
    }

    public void onServiceConnected(Context context) {
        serviceContext = context;
        connected = true;
    }

    public void onServiceDestroyed(Context context) {
        serviceContext = null;
        connected = false;
    }

    public void onAccessibilityEvent(Context context, AccessibilityEvent event) {
    }

    public void onConfigurationChanged(Context context, Configuration configuration) {
    }
}
