/*
 * Defines the background_app unlock scene, which opens NotificationBoostActivity under its title
 * string and keeps the base class's isEnabled.
 */
package com.miletix.filesgo.scene.background;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;

public class BackgroundScene extends ScreenScene {

    public BackgroundScene() {
        super("background_app", R.string.scene_title_background_app, SceneType.UNLOCK, NotificationBoostActivity.class);
    }
}
