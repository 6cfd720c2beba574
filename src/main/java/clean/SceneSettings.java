package clean;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;

/**
 * Scene-notification settings from the scene config file.
 */
public final class SceneSettings {
    private static final String PROP_FILE = "common_scenes_prop.prop";

    private SceneSettings() {
    }

    /** The scene keys allowed to notify (comma separated); null when none are configured, which allows all. */
    public static HashSet<String> getSupportedScenes(Context context) {
        String scenes = PropertyFileUtil.getString(context, PROP_FILE, "supported_scenes", null);
        if (TextUtils.isEmpty(scenes)) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        for (String scene : scenes.split(",")) {
            if (!TextUtils.isEmpty(scene.trim())) {
                set.add(scene.trim());
            }
        }
        return set;
    }

    /** How a scene notification is launched: 1 or 2 launch it, any other value sends nothing. */
    public static int getSceneMode(Context context) {
        return PropertyFileUtil.getInt(context, PROP_FILE, "scene_mode", 1);
    }
}
