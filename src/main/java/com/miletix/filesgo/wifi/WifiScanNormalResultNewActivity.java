package com.miletix.filesgo.wifi;

import com.miletix.filesgo.ui.result.TaskResultActivity;

/**
 * Result page of a Wi-Fi scan that found nothing wrong (result type 310).
 */
public class WifiScanNormalResultNewActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 310;
    }
}
