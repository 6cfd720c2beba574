/*
 * Defines the rubbish_clean unlock scene that opens RubbishCleanScanActivity. It counts as enabled
 * only while NotificationSceneHelper.isRubbishEnabled returns true for the app context.
 */
package com.miletix.filesgo.scene.clean;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.notification.scene.NotificationSceneHelper;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

public class CleanScene extends ScreenScene {

    public CleanScene() {
        super("rubbish_clean", R.string.scene_title_rubbish_clean, SceneType.UNLOCK, RubbishCleanScanActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isRubbishEnabled(AppUtils.getContext());
    }
}
