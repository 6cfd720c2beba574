package com.miletix.filesgo.scene.install;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.notification.scene.NewInstallAppActivity;

public class InstallScene extends ScreenScene {

    public InstallScene() {
        super("app_install", R.string.scene_title_app_install, SceneType.INSTALL, NewInstallAppActivity.class);
    }
}
