/*
 * Defines the cpu_cool unlock scene that opens CpuScanActivity. It is switched on or off by
 * NotificationSceneHelper.isCpuEnabled for the app context.
 */
package com.miletix.filesgo.scene.cpu;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.notification.scene.NotificationSceneHelper;

public class CpuScene extends ScreenScene {

    public CpuScene() {
        super("cpu_cool", R.string.scene_title_cpu_cool, SceneType.UNLOCK, CpuScanActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isCpuEnabled(AppUtils.getContext());
    }
}
