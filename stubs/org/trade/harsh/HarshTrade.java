// Stand-in for the trade SDK (not served by any registry): it keeps its listener and active flag and
// fires no state change.
package org.trade.harsh;

import android.content.Context;

public class HarshTrade {
    private static Context context;
    private static TradeStateListener listener;
    private static volatile boolean active;

    public static void observe(Context ctx, TradeStateListener stateListener) {
        context = ctx;
        listener = stateListener;
    }

    public static void reload(Context ctx) {
        context = ctx;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static boolean isActive() {
        return active;
    }
}
