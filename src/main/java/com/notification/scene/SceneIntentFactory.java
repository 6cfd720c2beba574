/*
 * Declares what a scene factory must provide: intent builders keyed by scene or context, a send
 * method taking a string and a Bundle, boolean checks taking a Context, a last-time getter, and a
 * hook to record a shown scene.
 */
package com.notification.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Creates intents for notification scenes.
 */
public interface SceneIntentFactory {

    Intent createSceneIntent(Context context, String sceneKey);

    Intent createSceneIntentWithList(Context context, List sceneArgument, String sceneKey);

    Intent createIntentForKey(String sceneKey);

    void sendSceneBroadcast(Context context,String intentContent,Bundle bundle);
    boolean isSceneEnabled(Context context);
    long getSceneLastTime(Context context);

    Intent createSceneActivityIntent(Context context,String scene);

    Intent createActivityIntentForKey(String sceneKey);

    void recordSceneShown(Context context, String sceneKey);
    boolean isSceneSupported(Context context);
    Intent createSceneServiceIntent(Context context, String sceneKey);
}
