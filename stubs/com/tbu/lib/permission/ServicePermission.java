// Stand-in for the permission library's service permission (not served by any registry): the
// service whose enabling it stands for.
package com.tbu.lib.permission;

import android.app.Service;

public class ServicePermission {
    private final Class<? extends Service> serviceClass;

    public ServicePermission(Class<? extends Service> serviceClass) {
        this.serviceClass = serviceClass;
    }
}
