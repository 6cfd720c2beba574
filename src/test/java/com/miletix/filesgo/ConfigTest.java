/*
 * Tests config values that come from prop files in the app's files directory. SwitchConfig's
 * ad-mediation switch depends on the CHANNEL meta-data and then on the switch prop file.
 * ScenePropConfig and SceneConfig read common_scenes_prop.prop, falling back to defaults when it
 * is missing. writeProp overwrites a file, so each write replaces the earlier values.
 */
package com.miletix.filesgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.miletix.filesgo.scene.util.SceneConfig;
import com.miletix.filesgo.scene.util.ScenePropConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void writeProp(String file, String text) throws IOException {
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), file))) {
            out.write(text);
        }
    }

    @Test
    public void adMediationSwitchFollowsChannelAndProp() throws IOException {
        // The switch starts enabled. Setting CHANNEL to "220014" in the package's meta-data, which
        // is changed in place, turns it off.
        assertTrue(SwitchConfig.isJuheControlEnabled());
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "220014");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(SwitchConfig.isJuheControlEnabled());
        // Under that channel, a prop value of 2 leaves the switch off and a value of 1 turns it
        // back on. disableJuheControl then reports false.
        writeProp("juhe_total_controll_switch_config.prop", "juhe_total_controll_switch=2\n");
        assertFalse(SwitchConfig.isJuheControlEnabled());
        writeProp("juhe_total_controll_switch_config.prop", "juhe_total_controll_switch=1\n");
        assertTrue(SwitchConfig.isJuheControlEnabled());
        assertFalse(SwitchConfig.disableJuheControl());
    }

    @Test
    public void sceneConfigReadsTheScenePropFile() throws IOException {
        // Defaults apply while the prop file is absent: 60, 0.8 and 40.
        assertEquals(60, ScenePropConfig.getMemoryBoostPercent());
        assertEquals(0.8f, ScenePropConfig.getBatterySpeed(), 0f);
        assertEquals(40, SceneConfig.getCpuCoolTemp());
        writeProp("common_scenes_prop.prop", "memory_boost_percent=75\nbattery_speed=1.5\ncpu_cool_temp=45\n");
        assertEquals(75, ScenePropConfig.getMemoryBoostPercent());
        assertEquals(1.5f, ScenePropConfig.getBatterySpeed(), 0f);
        // SceneConfig returns the same 75 that ScenePropConfig just read, so both read the one
        // prop file.
        assertEquals(75, SceneConfig.getMemoryBoostPercent());
        assertEquals(45, SceneConfig.getCpuCoolTemp());
    }
}
