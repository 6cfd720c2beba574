/*
 * Reads scene tuning values from the property file common_scenes_prop.prop through
 * PropertyFileUtil, using the application context from AppUtils. Every getter passes its own key
 * and a default; for example getBatteryLimit asks for battery_limit with default 99. Nothing is
 * cached in this class, so each call goes through PropertyFileUtil again.
 */
package com.miletix.filesgo.scene.util;

import clean.AppUtils;
import clean.PropertyFileUtil;

/**
 * 场景相关配置值
 *
 */
public class SceneConfig {

    /**
     * Every getter has this shape, so a new setting needs only a new key and default; keep the
     * file name identical, as it is repeated as a literal in each method.
     */
    public static int getMemoryBoostPercent() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "memory_boost_percent", 60);
    }

    /**
     * The default 1440 is passed as it is; no unit conversion happens here.
     */
    public static int getWifiSecurityDialogInterval() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "wifi_security_dialog_interval", 1440);
    }

    public static int getSameWifiCheck() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "same_wifi_check", 1);
    }

    public static int getBatteryLimit() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "battery_limit", 99);
    }

    public static int getCpuCoolTemp() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "cpu_cool_temp", 40);
    }

    /**
     * The only float setting, read with getFloat; the others use getInt.
     */
    public static float getBatterySpeed() {
        return PropertyFileUtil.getFloat(AppUtils.getContext(), "common_scenes_prop.prop", "battery_speed", 0.8f);
    }

    /**
     * This and the ad_fail_repeat getters return raw integers; their units and meaning are set by
     * the code that reads them.
     */
    public static int getAdLoopOp() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_op", 1);
    }

    public static int getAdLoopDaySpace() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_day_space", 10);
    }

    public static int getAdLoopNightSpace() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_loop_night_space", 10);
    }

    public static int getAdFailRepeatOp() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_op", 1);
    }

    public static int getAdFailRepeatCount() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_count", 2);
    }

    public static int getAdFailRepeatNoFillSpace() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_no_fill_space", 60);
    }

    public static int getAdFailRepeatSpace() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "ad_fail_repeat_space", 10);
    }

    public static int getRubbishSize() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "rubbish_size", 50);
    }

    /**
     * Defaults to 0, unlike the other counts here.
     */
    public static int getBackgroundAppCount() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "background_app_count", 0);
    }

    public static int getNetSpeed() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "net_speed", 500);
    }

    public static int getBatteryConsume() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "battery_consume", 10);
    }

    public static int getShortVideoCacheCount() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "short_video_cache_count", 10);
    }

    public static int getWechatRubbish() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "wechat_rubbish", 10);
    }

    public static int getVirusScanInterval() {
        return PropertyFileUtil.getInt(AppUtils.getContext(), "common_scenes_prop.prop", "virus_scan_interval", 3);
    }
}
