/*
 * Reads on/off switches from property files, with a default that depends on the channel id.
 */
package com.miletix.filesgo;

import clean.AppUtils;
import clean.PropertyFileUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SwitchConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isJuheControlEnabled() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38993,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Channel 220014 passes a default of 0 and every other channel passes 1; the method
        // returns true only when getInt yields exactly 1.
        int defaultValue = "220014".equals(AppUtils.getChannelId()) ? 0 : 1;
        return 1 == PropertyFileUtil.getInt(AppUtils.getContext(), "juhe_total_controll_switch_config.prop", "juhe_total_controll_switch", defaultValue);
    }

    public static boolean disableJuheControl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38994,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Reads the channel id and the feed_ad_config.prop value without using either result;
        // without a patch the method returns false.
        AppUtils.getChannelId();
        PropertyFileUtil.getInt(AppUtils.getContext(), "feed_ad_config.prop", "juhe_total_controll_switch", 1);
        return false;
    }

}
