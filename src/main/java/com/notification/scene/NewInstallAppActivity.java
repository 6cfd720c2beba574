/*
 * Shows a popup about a newly installed app, using the package name from the intent to load that
 * app's icon. The main button logs a click, opens AntiVirusFastScanActivity tagged as a
 * RetainPopup source, and finishes. Close only finishes, while settings hands off to
 * SettingsOpener and leaves the popup open. onCreate logs the show, reads the extra and then
 * builds the views, so the package name is set before the icon is loaded.
 */
package com.notification.scene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import clean.AppIconLoader;
import clean.SettingsOpener;
import clean.StatsReporter;

import com.baselib.ui.activity.BaseActivity;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NewInstallAppActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null when the intent or its packageName extra is missing, and is passed as is to
     * AppIconLoader.
     */
    private String packageName;
    private ImageView iconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27435, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_dialog);
        StatsReporter.logShow("newapp", null, "DesktopPopup");
        if (!(getIntent() == null || getIntent().getStringExtra("packageName") == null)) {
            this.packageName = getIntent().getStringExtra("packageName");
        }
        // Must come after the package name is read, since setupViews loads the icon from it.
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(R.id.app_install_btn).setOnClickListener(new View.OnClickListener() {
            // Each listener has its own patch hook, separate from the activity's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27390, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                StatsReporter.logClick("DesktopPopup", "newapp", null);
                Intent intent = new Intent(NewInstallAppActivity.this, AntiVirusFastScanActivity.class);
                // Tagged RetainPopup here, unlike the DesktopPopup label on the click event logged
                // just before.
                intent.putExtra("key_statistic_constants_from_source", "RetainPopup");
                NewInstallAppActivity.this.startActivity(intent);
                // Finishing once the scan screen has started removes the popup from the back
                // stack.
                NewInstallAppActivity.this.finish();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27434, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NewInstallAppActivity.this.finish();
            }
        });
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27379, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The popup is not finished here, so it is still shown when the user returns from
                // settings.
                SettingsOpener.getInstance().open(NewInstallAppActivity.this);
            }
        });
        this.iconView = findViewById(R.id.iv_icon);
        // The loader call completes during setup, before the drawable is set, and it is given the
        // application context rather than this activity.
        this.iconView.setImageDrawable(AppIconLoader.loadIcon(getApplicationContext(), this.packageName));
    }

    @Override
    public void onDestroy() {
        // Adds only the patch check to the base onDestroy.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }
}
