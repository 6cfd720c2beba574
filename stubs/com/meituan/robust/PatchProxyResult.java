// Stand-in for Meituan Robust's patch result (not served by any registry).
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
