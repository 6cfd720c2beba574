package clean;

import android.content.Context;

/**
 * The user's master switch for scene notices; on until switched off.
 */
public final class SceneSwitch {
    private static final String KEY_SCENE_SWITCH = "key_scene_switch";

    private SceneSwitch() {
    }

    public static boolean isSceneEnabled(Context context) {
        return PrefsHelper.getBoolean(context, KEY_SCENE_SWITCH, true);
    }
}
