/*
 * Registers the uninstall-residue scene: its id matches the dialog's scene id, its title comes
 * from a string resource, and any request opens UninstallResidueActivity.
 */
package com.miletix.filesgo.scene.uninstall;

import android.content.Intent;

import clean.AppUtils;
import clean.SceneProvider;
import clean.SceneType;

import com.miletix.filesgo.R;

/**
 * 卸载弹窗Provider
 *
 */
public class UninstallResidueProvider implements SceneProvider {

    @Override
    public String getId() {
        return "uninstall_app";
    }

    @Override
    public String getTitle() {
        return AppUtils.getContext().getString(R.string.string_uninstall_residual_cleanup);
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        // Always enabled; no condition is checked here.
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public Intent getIntent(SceneType sceneType) {
        // sceneType is ignored, so every trigger opens the same dialog.
        return UninstallResidueActivity.Companion.createIntent(AppUtils.getContext());
    }
}
