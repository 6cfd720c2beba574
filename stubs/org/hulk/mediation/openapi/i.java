// Stand-in for the ad mediation SDK's native ad loader (org.hulk, not served by any registry): it
// keeps its settings and answers every request with "no fill" on the main looper.
package org.hulk.mediation.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import clean.AdError;
import clean.AdInfo;
import clean.AdLoadListener;
import clean.NativeAdListener;

public class i {
    private final Context context;
    private final String placementId;
    private final String strategy;
    private final j options;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            AdError error = new AdError("no_fill", "no ad was filled", null);
            if (loadListener != null) {
                loadListener.onAdFailed(error, new AdInfo(placementId, null, null, null));
            }
            if (nativeListener != null) {
                nativeListener.onAdError(error);
            }
            return true;
        }
    });
    private AdLoadListener<h> loadListener;
    private NativeAdListener nativeListener;

    public i(Context context, String placementId, String strategy, j options) {
        this.context = context;
        this.placementId = placementId;
        this.strategy = strategy;
        this.options = options;
    }

    /** True while a request is open (its answer is pending). */
    public boolean c() {
        return handler.hasMessages(0);
    }

    public void a(AdLoadListener<h> listener) {
        loadListener = listener;
    }

    public void a(NativeAdListener listener) {
        nativeListener = listener;
    }

    /** Requests an ad. */
    public void a() {
        Log.d("HulkAdRequest", "native request " + placementId);
        handler.sendEmptyMessage(0);
    }

    /** Drops the listeners and any pending answer. */
    public void d() {
        handler.removeCallbacksAndMessages(null);
        loadListener = null;
        nativeListener = null;
    }
}
