/*
 * Keeps process-wide static pop-up state: start marks it showing and stamps the time, stop clears
 * only the flag, and clear resets only the time.
 */
package com.miletix.filesgo.ui.outpop;

import android.content.Context;
import android.content.Intent;

import com.rubbish.scanner.base.RubbishCleanScanActivity;

/**
 * State of the out-of-app pop-up, and the cleaning screen it opens.
 */
public class OutPopController {
    public static boolean showing;
    public static long shownTime;

    public static void start() {
        showing = true;
        shownTime = System.currentTimeMillis();
    }

    public static void stop() {
        showing = false;
    }

    public static void clear() {
        shownTime = 0L;
    }

    public static Intent createCleanIntent(Context context) {
        Intent intent = new Intent(context, RubbishCleanScanActivity.class);
        intent.putExtra("key_statistic_constants_from_source", "OutPop");
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
