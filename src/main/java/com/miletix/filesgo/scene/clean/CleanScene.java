package com.miletix.filesgo.scene.clean;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

public class CleanScene extends ScreenScene {

    public CleanScene() {
        super("rubbish_clean", R.string.scene_title_rubbish_clean, SceneType.UNLOCK, RubbishCleanScanActivity.class);
    }
}
