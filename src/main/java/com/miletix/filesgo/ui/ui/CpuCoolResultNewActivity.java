package com.miletix.filesgo.ui.ui;

import com.miletix.filesgo.ui.result.TaskResultActivity;

/**
 * Result page of the CPU cooler (result type 302).
 */
public class CpuCoolResultNewActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 302;
    }
}
