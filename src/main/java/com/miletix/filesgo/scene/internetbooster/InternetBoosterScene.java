/*
 * Defines the internet_booster network scene, which opens NetWorkSpeedResultActivity and uses the
 * base class's isEnabled.
 */
package com.miletix.filesgo.scene.internetbooster;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.internetbooster.ui.NetWorkSpeedResultActivity;

public class InternetBoosterScene extends ScreenScene {

    public InternetBoosterScene() {
        super("internet_booster", R.string.scene_title_internet_booster, SceneType.NETWORK, NetWorkSpeedResultActivity.class);
    }
}
