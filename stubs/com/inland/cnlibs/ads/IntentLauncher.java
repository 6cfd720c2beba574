// Stand-in for the ads library's activity launcher (com.inland.cnlibs, not served by any registry):
// starts an activity intent from any context.
package com.inland.cnlibs.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("IntentLauncher", "cannot launch " + intent, e);
        }
    }
}
