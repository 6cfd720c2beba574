package com.miletix.filesgo.scene.boost;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;

public class BoostScene extends ScreenScene {

    public BoostScene() {
        super("memory_boost", R.string.scene_title_memory_boost, SceneType.UNLOCK, NotificationBoostActivity.class);
    }
}
