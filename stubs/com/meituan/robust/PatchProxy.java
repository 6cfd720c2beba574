// Stand-in for Meituan Robust's patch dispatcher (not served by any registry): no patch exists
// here, so every call answers "not supported" and the caller runs its own body.
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }
}
