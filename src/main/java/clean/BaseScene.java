package clean;

import android.content.Intent;

/**
 * One out-of-app scene: it names itself and returns the screen to open for a trigger, or null.
 */
public interface BaseScene {
    String getId();

    String getTitle();

    String getDescription();

    boolean isEnabled();

    Intent getIntent(SceneType sceneType);
}
