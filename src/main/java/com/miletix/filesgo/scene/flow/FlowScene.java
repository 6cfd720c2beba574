/*
 * data_flow is a network-type scene that opens the network speed result page and keeps the base
 * class's isEnabled.
 */
package com.miletix.filesgo.scene.flow;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.internetbooster.ui.NetWorkSpeedResultActivity;

public class FlowScene extends ScreenScene {

    public FlowScene() {
        super("data_flow", R.string.scene_title_data_flow, SceneType.NETWORK, NetWorkSpeedResultActivity.class);
    }
}
