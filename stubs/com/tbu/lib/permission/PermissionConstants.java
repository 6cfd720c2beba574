// Stand-in for the permission UI library's constants (com.tbu, not served by any registry).
package com.tbu.lib.permission;

public final class PermissionConstants {
    /** The permission kind checked through AppOpsManager. */
    public static final int APP_OPS = 1;

    private PermissionConstants() {
    }
}
