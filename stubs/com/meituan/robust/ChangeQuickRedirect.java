// Stand-in for Meituan Robust's hot-fix hook (not served by any registry): no patch is ever loaded
// here, so the code's guards always run their own bodies.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
