/*
 * Base for scenes bound to one trigger and one screen: subclasses pass an id, a title resource,
 * the SceneType and the activity class, and getIntent builds the launch intent only for that
 * trigger.
 */
package clean;

import android.content.Intent;

/**
 * A scene that opens one screen on the one trigger it serves.
 */
public abstract class ScreenScene implements BaseScene {
    private final String id;
    private final int titleRes;
    private final SceneType trigger;
    private final Class<?> screen;

    protected ScreenScene(String id, int titleRes, SceneType trigger, Class<?> screen) {
        this.id = id;
        this.titleRes = titleRes;
        this.trigger = trigger;
        this.screen = screen;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return AppUtils.getContext().getString(titleRes);
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Intent getIntent(SceneType sceneType) {
        // Any other event yields null, which callers must treat as no screen for this scene.
        if (sceneType != trigger) {
            return null;
        }
        Intent intent = new Intent(AppUtils.getContext(), screen);
        // Carries the scene id as source, with NEW_TASK because the application context starts it.
        intent.putExtra("key_statistic_constants_from_source", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
