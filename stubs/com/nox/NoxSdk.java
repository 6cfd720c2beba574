// Stand-in for the Nox update SDK (not served by any registry): it keeps the application and the
// latest configuration; calling init again only replaces them.
package com.nox;

import android.app.Application;

import clean.NoxConfig;

public class NoxSdk {
    private static Application application;
    private static NoxConfig config;

    public static synchronized void init(Application app, NoxConfig noxConfig) {
        application = app;
        config = noxConfig;
    }
}
