/*
 * Decides whether a scene activity may show an animated icon by comparing its scene id with
 * exactly three ids, memory_boost, cpu_cool and app_install; any other id, such as uninstall_app,
 * gets false.
 */
package com.miletix.filesgo.scene.util;

import kotlin.jvm.internal.Intrinsics;

import com.diversion.newera.activity.BaseSceneActivity;

public final class SceneEffectUtils {
    public static final boolean isAnimationIconEffectSupported(BaseSceneActivity baseSceneActivity) {
        Intrinsics.checkParameterIsNotNull(baseSceneActivity, "$this$isAnimationIconEffectSupported");
        return Intrinsics.areEqual(baseSceneActivity.getSceneId(), "memory_boost") || Intrinsics.areEqual(baseSceneActivity.getSceneId(), "cpu_cool") || Intrinsics.areEqual(baseSceneActivity.getSceneId(), "app_install");
    }
}
