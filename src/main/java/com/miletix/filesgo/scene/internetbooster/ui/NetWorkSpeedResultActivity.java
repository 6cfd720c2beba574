package com.miletix.filesgo.scene.internetbooster.ui;

import com.miletix.filesgo.ui.result.TaskResultActivity;

/**
 * Result page of the network speed-up (result type 328).
 */
public class NetWorkSpeedResultActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 328;
    }
}
