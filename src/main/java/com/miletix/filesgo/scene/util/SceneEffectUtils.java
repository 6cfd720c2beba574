package com.miletix.filesgo.scene.util;

import clean.Preconditions;

import com.diversion.newera.activity.BaseSceneActivity;

public final class SceneEffectUtils {
    /**
     * Only these three scene ids return true. Every other id, including "uninstall_app", gets
     * false.
     */
    public static final boolean isAnimationIconEffectSupported(BaseSceneActivity baseSceneActivity) {
        Preconditions.checkParameterIsNotNull(baseSceneActivity, "$this$isAnimationIconEffectSupported");
        return Preconditions.areEqual((Object) baseSceneActivity.getSceneId(), (Object) "memory_boost") || Preconditions.areEqual((Object) baseSceneActivity.getSceneId(), (Object) "cpu_cool") || Preconditions.areEqual((Object) baseSceneActivity.getSceneId(), (Object) "app_install");
    }
}
