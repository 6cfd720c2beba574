// Stand-in for the scene SDK (com.diversion.newera, not served by any registry): it keeps the scenes,
// host callback, locker provider and out-pop listener it is given and fires no scene itself.
package com.diversion.newera;

import android.app.Application;

import java.util.List;

import clean.BaseScene;
import clean.LockerState;
import clean.OutPopCallback;
import clean.SceneHost;

public class NewEraSdk {
    private static Application application;
    private static List<BaseScene> scenes;
    private static SceneHost.Callback callback;
    private static LockerState.Provider lockerProvider;
    private static OutPopCallback outPopListener;

    public static void init(Application app, List<BaseScene> sceneList, SceneHost.Callback hostCallback) {
        application = app;
        scenes = sceneList;
        callback = hostCallback;
    }

    public static void setLockerProvider(LockerState.Provider provider) {
        lockerProvider = provider;
    }

    public static void setOutPopListener(OutPopCallback listener) {
        outPopListener = listener;
    }

    public static List<BaseScene> getScenes() {
        return scenes;
    }

    public static SceneHost.Callback getCallback() {
        return callback;
    }

    public static LockerState.Provider getLockerProvider() {
        return lockerProvider;
    }

    public static OutPopCallback getOutPopListener() {
        return outPopListener;
    }
}
