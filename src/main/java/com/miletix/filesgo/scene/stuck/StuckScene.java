/*
 * Defines the phone_stuck unlock scene, which opens NotificationBoostActivity with the default
 * enabled check.
 */
package com.miletix.filesgo.scene.stuck;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;

public class StuckScene extends ScreenScene {

    public StuckScene() {
        super("phone_stuck", R.string.scene_title_phone_stuck, SceneType.UNLOCK, NotificationBoostActivity.class);
    }
}
