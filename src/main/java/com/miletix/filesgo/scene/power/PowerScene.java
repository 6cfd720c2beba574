package com.miletix.filesgo.scene.power;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.batterysave.activity.SavePowerActivity;

public class PowerScene extends ScreenScene {

    public PowerScene() {
        super("power_save", R.string.scene_title_power_save, SceneType.UNLOCK, SavePowerActivity.class);
    }
}
