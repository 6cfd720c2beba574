package com.miletix.filesgo.ui.outpop;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

public class OutPopScene extends ScreenScene {

    public OutPopScene() {
        super("out_pop", R.string.scene_title_out_pop, SceneType.UNLOCK, RubbishCleanScanActivity.class);
    }
}
