package com.miletix.filesgo.wifi;

import com.miletix.filesgo.ui.result.TaskResultActivity;

/**
 * Result page of a Wi-Fi scan that found a problem (result type 311).
 */
public class WifiScanAbnormalResultNewActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 311;
    }
}
