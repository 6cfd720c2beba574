// Stand-in for the maker's base library version holder (com.baselib, not served by any registry).
package com.baselib.utils;

public class VersionInfo {
    public static String versionName;
}
