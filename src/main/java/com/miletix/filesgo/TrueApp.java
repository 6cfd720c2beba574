/*
 * Application entry point that starts Tinker with all flags enabled, delegating to
 * com.miletix.filesgo.App and loading through TinkerLoader.
 */
package com.miletix.filesgo;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class TrueApp extends TinkerApplication {
    public TrueApp() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.miletix.filesgo.App", "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
