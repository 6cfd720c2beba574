/*
 * Declares two ways to send scene data, with and without a Context; DefaultSceneNotificationSender
 * implements both.
 */
package com.notification.scene;

import android.content.Context;

import clean.SceneNotificationData;

/**
 * Interface for sending scene notifications
 */
public interface SceneNotificationSender {

    void showSceneNotification(Context context, SceneNotificationData data);

    void postSceneNotification(SceneNotificationData data);
}
