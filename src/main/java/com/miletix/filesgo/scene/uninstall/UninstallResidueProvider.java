package com.miletix.filesgo.scene.uninstall;

import android.content.Intent;

import clean.Popup;
import clean.SdkFacade;
import clean.TriggerType;

import com.miletix.filesgo.R;

/**
 * 卸载弹窗Provider
 *
 */
public class UninstallResidueProvider implements Popup {

    @Override
    public String getId() {
        // This matches UninstallResidueActivity.getSceneId.
        return "uninstall_app";
    }

    @Override
    public String getTitle() {
        return SdkFacade.getContext().getString(R.string.string_uninstall_residual_cleanup);
    }

    @Override
    public String getDescription() {
        // The description is always empty. The title comes from string resources.
        return "";
    }

    @Override
    public boolean isEnabled() {
        // Always enabled, so showing the popup is left to whatever schedules it.
        return true;
    }

    @Override
    public void onShown() {
    }

    @Override
    public Intent buildIntent(TriggerType triggerType) {
        // triggerType is ignored, so every trigger opens the same dialog.
        return UninstallResidueActivity.Companion.createIntent(SdkFacade.getContext());
    }
}
