/*
 * Supplies one shared SceneNotificationSender whose two send methods pass each call straight to
 * the static methods of SceneIntentFactoryHolder, adding no logic of their own. Each method first
 * calls Robust's PatchProxy and, when a loaded patch claims the call, returns the patch's result
 * instead of running its own body.
 */
package com.notification.scene;

import android.content.Context;

import clean.SceneNotificationData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Default implementation of the SceneNotificationSender interface
 * This implementation uses the existing functionality of SceneIntentFactoryHolder
 */
public class DefaultSceneNotificationSender implements SceneNotificationSender {
    /**
     * Created on the first getInstance call and then reused; getInstance is synchronized, so
     * concurrent first calls still build only one object.
     */
    private static SceneNotificationSender instance;

    /**
     * Get singleton instance
     *
     * @return DefaultSceneNotificationSender instance
     */
    public static final synchronized SceneNotificationSender getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27417, new Class[0], SceneNotificationSender.class);
        if (result.isSupported)
            return (SceneNotificationSender) result.result;
        if (instance == null)
            instance = new DefaultSceneNotificationSender();
        return instance;
    }

    /**
     * Robust redirect slot that PatchProxy consults on every call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void showSceneNotification(Context context, SceneNotificationData data) {
        if (PatchProxy.proxy(new Object[]{context, data}, this, changeQuickRedirect, false, 27419, new Class[]{Context.class, SceneNotificationData.class}, Void.TYPE).isSupported)
            return;
        // Forwards unchanged to the static method of SceneIntentFactoryHolder.
        SceneIntentFactoryHolder.showSceneNotification(context, data);
    }

    @Override
    public void postSceneNotification(SceneNotificationData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27420, new Class[]{SceneNotificationData.class}, Void.TYPE).isSupported)
            return;
        // Passes only the data, since this method receives no Context.
        SceneIntentFactoryHolder.postSceneNotification(data);
    }
}
