/*
 * Static getters, each reading one named setting from the "common_scenes_prop.prop" file through
 * PropertyFileUtil with the app context from AppUtils. Each one passes its own default value as
 * the last argument. Nothing is cached in this class, so every call goes back to PropertyFileUtil.
 * Each getter first asks PatchProxy with its own index, and if that call is supported it returns
 * the boxed result unwrapped to the getter's type.
 */
package com.miletix.filesgo.scene.util;

import clean.AppUtils;
import clean.PropertyFileUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScenePropConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads "memory_boost_percent", passing 60 as the default.
     */
    public static int getMemoryBoostPercent() {
        // The return type passed here, Integer.TYPE, must match the unboxing below, or a supported
        // call would fail on the cast.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38869, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "memory_boost_percent", 60);
    }

    /**
     * Reads "wifi_security_dialog_interval" with default 1440, the largest default in this class.
     */
    public static int getWifiSecurityDialogInterval() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38870, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "wifi_security_dialog_interval", 1440);
    }

    /**
     * Reads "same_wifi_check" as an int with default 1, not as a boolean.
     */
    public static int getSameWifiCheck() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38871, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "same_wifi_check", 1);
    }

    /**
     * Reads "battery_limit", passing 99 as the default.
     */
    public static int getBatteryLimit() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38872, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "battery_limit", 99);
    }

    /**
     * Reads "cpu_cool_temp", passing 40 as the default.
     */
    public static int getCpuCoolTemp() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38873, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "cpu_cool_temp", 40);
    }

    /**
     * The only float setting: it uses getFloat with default 0.8f, and a supported patched call
     * must return a Float, not an Integer.
     */
    public static float getBatterySpeed() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38874, new Class[0], Float.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Float) patchProxyResult.result).floatValue();
        }
        return PropertyFileUtil.getFloat(AppUtils.getContext(), "common_scenes_prop.prop", "battery_speed", 0.8f);
    }

    /**
     * Reads "ad_loop_op" as an int with default 1.
     */
    public static int getAdLoopOp() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38875, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_op", 1);
    }

    /**
     * Reads "ad_loop_day_space" with default 10, the same default as the night value.
     */
    public static int getAdLoopDaySpace() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38876, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_day_space", 10);
    }

    /**
     * Reads "ad_loop_night_space" with default 10; it can be set apart from the day value only
     * through the file.
     */
    public static int getAdLoopNightSpace() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38877, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_night_space", 10);
    }

    /**
     * Reads "ad_fail_repeat_op" as an int with default 1.
     */
    public static int getAdFailRepeatOp() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38878, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_op", 1);
    }

    /**
     * Reads "ad_fail_repeat_count", passing 2 as the default.
     */
    public static int getAdFailRepeatCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38879, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_count", 2);
    }

    /**
     * Reads "ad_fail_repeat_no_fill_space" with default 60, a separate key from the plain repeat
     * space.
     */
    public static int getAdFailRepeatNoFillSpace() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38880, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_no_fill_space", 60);
    }

    /**
     * Reads "ad_fail_repeat_space" with default 10, while the no-fill variant defaults to 60.
     */
    public static int getAdFailRepeatSpace() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38881, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_space", 10);
    }

    /**
     * Reads "rubbish_size", passing 50 as the default.
     */
    public static int getRubbishSize() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38882, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "rubbish_size", 50);
    }

    /**
     * Reads "background_app_count"; this is the only getter whose default is 0.
     */
    public static int getBackgroundAppCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38883, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "background_app_count", 0);
    }

    /**
     * Reads "net_speed", passing 500 as the default.
     */
    public static int getNetSpeed() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38884, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "net_speed", 500);
    }

    /**
     * Reads "battery_consume", passing 10 as the default.
     */
    public static int getBatteryConsume() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38885, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "battery_consume", 10);
    }

    /**
     * Reads "short_video_cache_count", passing 10 as the default.
     */
    public static int getShortVideoCacheCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38886, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "short_video_cache_count", 10);
    }

    /**
     * Reads "wechat_rubbish", passing 10 as the default.
     */
    public static int getWechatRubbish() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38887, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "wechat_rubbish", 10);
    }

    /**
     * Reads "virus_scan_interval", passing 3 as the default.
     */
    public static int getVirusScanInterval() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38888, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "virus_scan_interval", 3);
    }
}
