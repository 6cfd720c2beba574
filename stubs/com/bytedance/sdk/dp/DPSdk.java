// Stand-in for the Bytedance content (DP) SDK (not served by any public registry): it keeps the
// context and configuration and reports the init as complete to the configured listener.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {
    private static Context context;
    private static DPSdkConfig config;

    public static void init(Context ctx, DPSdkConfig sdkConfig) {
        context = ctx;
        config = sdkConfig;
        if (sdkConfig.initListener != null) {
            sdkConfig.initListener.onInitComplete(true);
        }
    }
}
