// Stand-in for the file-preview (X5) SDK (not served by any registry): it keeps the context.
package com.tbu.lib.preview;

import android.content.Context;

public class PreviewSdk {
    private static volatile Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
