// Stand-in for the maker's JPush wrapper (not served by any registry): it keeps the context and
// callback; no push ever arrives.
package com.wasp.sdk.jpush;

import android.content.Context;

public class JPushInit {
    private static final JPushInit INSTANCE = new JPushInit();
    private Context context;
    private JPushCallback callback;

    public static JPushInit getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx;
    }

    public void registerJPushCallback(JPushCallback jPushCallback) {
        callback = jPushCallback;
    }
}
