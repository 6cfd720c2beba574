/*
 * Keeps one static scene-intent factory, null until setProvider runs, and forwards scene
 * notifications to NotificationSceneHelper with either a given context or the app context.
 */
package com.notification.scene;

import android.content.Context;

import clean.AppUtils;
import clean.SceneNotificationData;

/**
 * Holds the app's scene-intent factory for the scene helpers.
 */
public class SceneIntentFactoryHolder {
    private static SceneIntentFactory provider;

    public static void setProvider(SceneIntentFactory factory) {
        provider = factory;
    }

    public static SceneIntentFactory getInstance() {
        return provider;
    }

    public static void showSceneNotification(Context context, SceneNotificationData data) {
        NotificationSceneHelper.sendSceneNotification(context, data);
    }

    /**
     * For callers without a context; it uses the application context from AppUtils.
     */
    public static void postSceneNotification(SceneNotificationData data) {
        NotificationSceneHelper.sendSceneNotification(AppUtils.getContext(), data);
    }
}
