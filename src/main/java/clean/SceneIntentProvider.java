/*
 * Implements the scene library's factory: every activity, service and key intent is built by
 * createSceneIntent from a scene key, settings intents open this app's system page, and the scene
 * switch and last-shown time live in PrefsHelper. recordSceneShown writes the time that
 * getSceneLastTime reads back.
 */
package clean;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.miletix.filesgo.ui.main.MainActivity;
import com.notification.scene.ClipBoardCleanActivity;
import com.notification.scene.SceneIntentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's answers to the scene helpers: which screen a scene key opens, and the scene state.
 */
public class SceneIntentProvider implements SceneIntentFactory {
    /**
     * Same key and default as SceneSwitch, so both read the one user switch.
     */
    private static final String KEY_SCENE_SWITCH = "key_scene_switch";
    /**
     * Holds one timestamp for all scenes; 0 until a scene is first recorded.
     */
    private static final String KEY_SCENE_LAST_TIME = "key_scene_last_time";

    private final Application application;

    public SceneIntentProvider(Application application) {
        this.application = application;
    }

    /** The screen a scene key opens; the main screen for keys without one of their own. */
    private Class<?> screenFor(String sceneKey) {
        // For example key_scene_clipboard opens ClipBoardCleanActivity, while an unknown or null
        // key falls through to MainActivity.
        if ("key_scene_nc".equals(sceneKey)) {
            return NotificationCleanerActivity.class;
        } else if ("key_scene_clipboard".equals(sceneKey)) {
            return ClipBoardCleanActivity.class;
        } else if ("key_weather_morning".equals(sceneKey)) {
            return WeatherActivity.class;
        }
        return MainActivity.class;
    }

    @Override
    public Intent createSceneIntent(Context context, String sceneKey) {
        Intent intent = new Intent(context, screenFor(sceneKey));
        // The scene key travels as the source extra, the same extra ScreenScene sets.
        intent.putExtra("key_statistic_constants_from_source", sceneKey);
        // Needed because callers may pass a non-activity context, such as the application in
        // createActivityIntentForKey.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public Intent createSceneIntentWithList(Context context, List sceneArgument, String sceneKey) {
        Intent intent = createSceneIntent(context, sceneKey);
        // Copying into an ArrayList selects the Serializable putExtra overload; each element must
        // itself be serializable for the intent to be written.
        intent.putExtra("scene_list", new ArrayList<Object>(sceneArgument));
        return intent;
    }

    /** The scenes' settings: the system page of this app, as SettingsOpenerCallback opens it. */
    @Override
    public Intent createIntentForKey(String sceneKey) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", application.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void sendSceneBroadcast(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        // Restricts delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.sendBroadcast(intent);
    }

    @Override
    public boolean isSceneEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_SCENE_SWITCH, true);
    }

    @Override
    public long getSceneLastTime(Context context) {
        return PrefsHelper.getLong(context, KEY_SCENE_LAST_TIME, 0L);
    }

    @Override
    public Intent createSceneActivityIntent(Context context, String scene) {
        return createSceneIntent(context, scene);
    }

    @Override
    public Intent createActivityIntentForKey(String sceneKey) {
        // No context is passed in, so the stored application is used.
        return createSceneIntent(application, sceneKey);
    }

    @Override
    public void recordSceneShown(Context context, String sceneKey) {
        // Only the time is stored, not the key, so getSceneLastTime reports the latest scene shown
        // under any key.
        PrefsHelper.putLong(context, KEY_SCENE_LAST_TIME, System.currentTimeMillis());
    }

    /** True once the app may already clean notifications, so there is nothing to promote. */
    @Override
    public boolean isSceneSupported(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    @Override
    public Intent createSceneServiceIntent(Context context, String sceneKey) {
        return createSceneIntent(context, sceneKey);
    }
}
