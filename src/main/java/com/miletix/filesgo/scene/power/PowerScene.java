/*
 * Defines the power_save unlock scene that opens SavePowerActivity. It is enabled only while
 * NotificationSceneHelper.isSavePowerDialogEnabled returns true for the app context.
 */
package com.miletix.filesgo.scene.power;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.batterysave.activity.SavePowerActivity;
import com.miletix.filesgo.R;
import com.notification.scene.NotificationSceneHelper;

public class PowerScene extends ScreenScene {

    public PowerScene() {
        super("power_save", R.string.scene_title_power_save, SceneType.UNLOCK, SavePowerActivity.class);
    }

    @Override
    public boolean isEnabled() {
        return NotificationSceneHelper.isSavePowerDialogEnabled(AppUtils.getContext());
    }
}
