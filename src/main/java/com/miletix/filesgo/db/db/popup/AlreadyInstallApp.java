/*
 * Plain row object for the already_install_app table, holding an installed app's package name,
 * display name and integer key, with a readable toString.
 */
package com.miletix.filesgo.db.db.popup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 已安装应用记录
 */
public class AlreadyInstallApp {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String packageName;

    public String appName;

    /**
     * Key column: left at 0 it is stored as NULL on insert, so SQLite assigns the next
     * AUTOINCREMENT value.
     */
    public int uuid;

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38710, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        
        return "AlreadyInstallApp{" +
                "uuId='" + uuid + '\'' +
                ", packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                '}';
    }
}
