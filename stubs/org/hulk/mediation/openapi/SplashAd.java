// Stand-in for the ad mediation SDK's splash ad (org.hulk, not served by any registry): it keeps
// its settings and answers every request with "no fill" on the main looper.
package org.hulk.mediation.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import clean.AdError;
import clean.AdInfo;
import clean.AdLoadListener;
import clean.SplashAdEventListener;

import org.hulk.mediation.core.base.BaseAd;

public class SplashAd extends BaseAd {
    private final Context context;
    private final String adId;
    private final String strategy;
    private final AdOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdLoadListener<SplashAd> adListener;
    private SplashAdEventListener eventListener;
    private ViewGroup container;

    public SplashAd(Context context, String adId, String strategy, AdOptions options) {
        this.context = context;
        this.adId = adId;
        this.strategy = strategy;
        this.options = options;
    }

    public void setAdListener(AdLoadListener<SplashAd> listener) {
        adListener = listener;
    }

    public void setEventListener(SplashAdEventListener listener) {
        eventListener = listener;
    }

    public void load() {
        Log.d("HulkAdRequest", "splash request " + adId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailed(new AdError("no_fill", "no ad was filled", null),
                            new AdInfo(adId, null, null, null));
                }
            }
        });
    }

    /** Shows the ad inside the container. */
    public void show(ViewGroup container) {
        this.container = container;
    }
}
