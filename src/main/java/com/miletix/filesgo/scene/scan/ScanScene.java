/*
 * Defines the virus_scan unlock scene that opens AntiVirusFastScanActivity. It is enabled
 * according to NotificationSceneHelper.isAntiEnabled for the app context.
 */
package com.miletix.filesgo.scene.scan;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.miletix.filesgo.R;
import com.notification.scene.NotificationSceneHelper;

public class ScanScene extends ScreenScene {

    public ScanScene() {
        super("virus_scan", R.string.scene_title_virus_scan, SceneType.UNLOCK, AntiVirusFastScanActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isAntiEnabled(AppUtils.getContext());
    }
}
