package com.miletix.filesgo;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * Tinker starts here first, then runs the named App class as the real application after its loader
 * has run.
 */
public class TrueApp extends TinkerApplication {
    public TrueApp() {
        super(15, "com.miletix.filesgo.App", "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
