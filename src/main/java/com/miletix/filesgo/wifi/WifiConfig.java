package com.miletix.filesgo.wifi;

import android.content.Context;

import com.guardian.wifi.WifiGuardian;

/**
 * The app's settings for the Wi-Fi guardian.
 */
public class WifiConfig implements WifiGuardian.Config {
    private final Context context;

    public WifiConfig(Context context) {
        this.context = context;
    }
}
