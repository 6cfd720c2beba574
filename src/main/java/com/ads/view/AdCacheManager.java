package com.ads.view;

import clean.InterstitialAdManager;
import clean.NativeAdCache;

import org.hulk.mediation.openapi.f;

/**
 * What the transition screen finds ready: the result page's native ad and the interstitial.
 */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public boolean isResultAdCached(int resultType) {
        return !NativeAdCache.getInstance().shouldLoad();
    }

    public boolean isInterAdCached(int adInteractionType) {
        return getInterAd(adInteractionType) != null;
    }

    public f getInterAd(int adInteractionType) {
        return InterstitialAdManager.getInstance().getAd();
    }
}
