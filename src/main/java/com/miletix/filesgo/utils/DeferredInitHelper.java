package com.miletix.filesgo.utils;

import android.util.Log;

/**
 * Start-up work that runs on a worker thread once the ad SDK is set up.
 */
public class DeferredInitHelper {
    private volatile boolean started;

    public void start() {
        started = true;
        Log.d("DeferredInitHelper", "deferred init on " + Thread.currentThread().getName());
    }

}
