package com.notification.scene;

/**
 * Holds the app's scene-intent factory for the scene helpers.
 */
public class SceneIntentFactory2 {
    private static SceneIntentFactory provider;

    public static void setProvider(SceneIntentFactory factory) {
        provider = factory;
    }

    public static SceneIntentFactory getInstance() {
        return provider;
    }
}
