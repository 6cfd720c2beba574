package com.miletix.filesgo.scene.scan;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;

public class ScanScene extends ScreenScene {

    public ScanScene() {
        super("virus_scan", R.string.scene_title_virus_scan, SceneType.UNLOCK, AntiVirusFastScanActivity.class);
    }
}
