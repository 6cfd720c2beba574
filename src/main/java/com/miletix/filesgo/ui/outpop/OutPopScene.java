/*
 * Registers the out_pop unlock scene, which opens RubbishCleanScanActivity and is on only while
 * the regular-clean setting is enabled.
 */
package com.miletix.filesgo.ui.outpop;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.notification.scene.NotificationSceneHelper;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

public class OutPopScene extends ScreenScene {

    public OutPopScene() {
        super("out_pop", R.string.scene_title_out_pop, SceneType.UNLOCK, RubbishCleanScanActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isRegularCleanEnabled(AppUtils.getContext());
    }
}
