// Stand-in for the maker's base library (com.baselib, not served by any registry): runs a shared
// element transition and tells its listener when it ends.
package com.baselib.utils;

public class TransitionHelper {
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    public interface Listener {
        void onTransitionEnd();
    }
}
