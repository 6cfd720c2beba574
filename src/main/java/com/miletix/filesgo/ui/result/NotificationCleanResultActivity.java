package com.miletix.filesgo.ui.result;

/**
 * Result page of the notification cleaner (result type 308).
 */
public class NotificationCleanResultActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return 308;
    }
}
