// Stand-in for the permission library's UI registry (not served by any registry): it keeps the
// configuration and the permissions registered by key.
package com.tbu.lib.permission.ui;

import com.tbu.lib.permission.ServicePermission;

import java.util.HashMap;
import java.util.Map;

public class PermissionUi {
    private static final Map<String, ServicePermission> permissions = new HashMap<>();
    private static UiConfig config;

    public static void setConfig(UiConfig uiConfig) {
        config = uiConfig;
    }

    public static synchronized void registerPermission(String key, ServicePermission permission) {
        permissions.put(key, permission);
    }
}
