package com.miletix.filesgo.ui.boost;

import com.miletix.filesgo.ui.result.TaskResultActivity;

/**
 * Result page of the memory boost (result type 307).
 */
public class NotificationBoostResultActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 307;
    }
}
