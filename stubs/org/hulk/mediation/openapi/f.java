// Stand-in for the ad mediation SDK's interstitial ad (org.hulk, not served by any registry): it
// keeps its settings and answers every request with "no fill" on the main looper.
package org.hulk.mediation.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import clean.AdError;
import clean.AdInteractionListener;
import clean.AdType;
import clean.InterstitialAdListener;

import org.hulk.mediation.core.base.BaseAd;

public class f extends BaseAd {
    private final Context context;
    private final String placementId;
    private final String strategy;
    private final g options;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (loadListener != null) {
                loadListener.onAdFailed(new AdError("no_fill", "no ad was filled", null));
            }
            return true;
        }
    });
    private InterstitialAdListener loadListener;
    private AdInteractionListener interactionListener;
    private e binder;
    private int backgroundColorRes;
    private String requestId;
    private String source;

    public f(Context context, String placementId, String strategy, g options) {
        this.context = context;
        this.placementId = placementId;
        this.strategy = strategy;
        this.options = options;
    }

    /** True while a request is open (its answer is pending). */
    public boolean k() {
        return handler.hasMessages(0);
    }

    public void a(InterstitialAdListener listener) {
        loadListener = listener;
    }

    /** Requests an ad. */
    public void i() {
        Log.d("HulkAdRequest", "interstitial request " + placementId);
        handler.sendEmptyMessage(0);
    }

    /** Shows the ad in the views the binder names. */
    public void a(e binder) {
        this.binder = binder;
    }

    public void a(int colorRes) {
        backgroundColorRes = colorRes;
    }

    public void a(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public String e() {
        return source;
    }

    public String f() {
        return options.adType.name();
    }

    public String g() {
        return placementId;
    }

    public String h() {
        return requestId;
    }

    public AdType m() {
        return options.adType;
    }
}
