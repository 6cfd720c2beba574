/*
 * Defines internet_booster_alt, a second network-type scene with its own name and title that opens
 * the same speed result page as internet_booster.
 */
package com.miletix.filesgo.scene.internetbooster;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.internetbooster.ui.NetWorkSpeedResultActivity;

public class InternetBoosterAltScene extends ScreenScene {

    public InternetBoosterAltScene() {
        super("internet_booster_alt", R.string.scene_title_internet_booster_alt, SceneType.NETWORK, NetWorkSpeedResultActivity.class);
    }
}
