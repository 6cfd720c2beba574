// Stand-in for the app's ad loader over the mediation SDK (no ad network here): every load
// reports no fill, counts are 0, polls give null and no page ad is ever ready.
package com.ads.view;

import android.app.Activity;
import android.content.Context;

import org.hulk.mediation.openapi.MediationAd;

import clean.BannerAdListener;
import clean.FeedAdListener;
import clean.PageAdListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadFeedAd(Context context, FeedAdListener listener, String adCode, boolean preload, int count) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public void loadBannerAd(Context context, String adCode, BannerAdListener listener, int count) {
        if (listener != null) {
            listener.onAdFailed(adCode);
        }
    }

    public void loadPageAd(int slot, Activity activity, String placement, PageAdListener listener, int width, int height) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public int getFeedAdCount() {
        return 0;
    }

    public int getBannerAdCount() {
        return 0;
    }

    public MediationAd pollFeedAd() {
        return null;
    }

    public MediationAd pollBannerAd() {
        return null;
    }

    public boolean isAdReady(int slot) {
        return false;
    }

    public void destroyAd(int slot) {
    }
}
