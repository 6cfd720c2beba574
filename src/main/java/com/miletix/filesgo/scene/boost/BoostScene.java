/*
 * Defines the memory_boost unlock scene that opens NotificationBoostActivity. It is enabled only
 * while NotificationSceneHelper reports the RAM booster enabled for the app context.
 */
package com.miletix.filesgo.scene.boost;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;
import com.notification.scene.NotificationSceneHelper;

public class BoostScene extends ScreenScene {

    public BoostScene() {
        super("memory_boost", R.string.scene_title_memory_boost, SceneType.UNLOCK, NotificationBoostActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isRamBoosterEnabled(AppUtils.getContext());
    }
}
