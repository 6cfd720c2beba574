/*
 * Defines the app_install scene, of install type, that opens NewInstallAppActivity. getIntent adds
 * a packageName extra naming the most recently installed app other than this one, found by
 * scanning every installed package.
 */
package com.miletix.filesgo.scene.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import clean.AppUtils;
import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.notification.scene.NewInstallAppActivity;

public class InstallScene extends ScreenScene {

    public InstallScene() {
        super("app_install", R.string.scene_title_app_install, SceneType.INSTALL, NewInstallAppActivity.class);
    }

    /** The pop-up names the package installed last; without one it shows the default icon. */
    @Override
    public Intent getIntent(SceneType sceneType) {
        Intent intent = super.getIntent(sceneType);
        String packageName = newestPackage(AppUtils.getContext());
        // The extra is skipped when the base class gives no intent or when no other package is
        // installed.
        if (intent != null && packageName != null) {
            intent.putExtra("packageName", packageName);
        }
        return intent;
    }

    private static String newestPackage(Context context) {
        PackageInfo newest = null;
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // The app's own package is passed over. Only a strictly later install time replaces
            // the current pick, so on a tie the package listed first stays. For example, times 100
            // and 200 select the one installed at 200.
            if (!info.packageName.equals(context.getPackageName())
                    && (newest == null || info.firstInstallTime > newest.firstInstallTime)) {
                newest = info;
            }
        }
        return newest == null ? null : newest.packageName;
    }
}
