// Stand-in for the junk scanner module's clean statistics (com.rubbish.scanner, outside this code):
// written to the log.
package com.rubbish.scanner.base;

import android.content.Context;
import android.util.Log;

public final class CleanStats {
    private CleanStats() {
    }

    public static void record(Context context, int kind) {
        Log.d("CleanStats", "clean done, kind " + kind);
    }
}
