/*
 * Table-driven check that the icon effect is on for exactly three of five scene ids. Each id is
 * checked through both helper classes, so the two must agree. Each case is an anonymous scene
 * activity that only returns the given id.
 */
package com.miletix.filesgo.scene.util;

import static org.junit.Assert.assertEquals;

import com.diversion.newera.activity.BaseSceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneEffectUtilsTest {

    private static BaseSceneActivity scene(String id) {
        return new BaseSceneActivity() {
            @Override
            public String getSceneId() {
                return id;
            }
        };
    }

    @Test
    public void onlyBoostCpuAndInstallScenesHaveTheIconEffect() {
        // The ids and expected arrays run in parallel, and the id is the assertion message so a
        // failure names the scene.
        String[] ids = {"memory_boost", "cpu_cool", "app_install", "uninstall_app", "charge"};
        boolean[] expected = {true, true, true, false, false};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], expected[i], SceneEffectUtils.isAnimationIconEffectSupported(scene(ids[i])));
            assertEquals(ids[i], expected[i], SceneEffectSupport.isAnimationIconEffectSupported(scene(ids[i])));
        }
    }
}
