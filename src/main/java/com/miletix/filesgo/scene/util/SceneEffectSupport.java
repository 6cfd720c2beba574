/*
 * Decides from a BaseSceneActivity's scene id whether the animated icon effect applies, with the
 * activity passed as the first parameter of a static function.
 */
package com.miletix.filesgo.scene.util;

import kotlin.jvm.internal.Intrinsics;

import com.diversion.newera.activity.BaseSceneActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SceneEffectSupport {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns true only for the scene types "memory_boost", "cpu_cool" and "app_install".
     * getSceneId is called again for each comparison.
     */
    public static final boolean isAnimationIconEffectSupported(BaseSceneActivity baseSceneActivity) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{baseSceneActivity}, null, changeQuickRedirect, true, 39483, new Class[]{BaseSceneActivity.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // A null activity throws here, before getSceneId is called.
        Intrinsics.checkParameterIsNotNull(baseSceneActivity, "$this$isAnimationIconEffectSupported");
        // Intrinsics.areEqual compares with null handling, so a null scene id gives false rather
        // than an exception.
        return Intrinsics.areEqual(baseSceneActivity.getSceneId(), "memory_boost") || Intrinsics.areEqual(baseSceneActivity.getSceneId(), "cpu_cool") || Intrinsics.areEqual(baseSceneActivity.getSceneId(), "app_install");
    }
}
