/*
 * Builds a package URI from the application's package name and starts the system app-details
 * screen from the given activity.
 */
package clean;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app.
 */
public class SettingsOpenerCallback {
    private final Application application;

    public SettingsOpenerCallback(Application application) {
        this.application = application;
    }

    public void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", application.getPackageName(), null));
        // Started from an activity, so unlike the scene intents it needs no NEW_TASK flag.
        activity.startActivity(intent);
    }
}
