package clean;

import org.hulk.mediation.openapi.f;

/**
 * The interstitial loaded ahead for the result pages.
 */
public final class InterstitialCache {
    private static final InterstitialCache INSTANCE = new InterstitialCache();
    private f ad;

    private InterstitialCache() {
    }

    public static InterstitialCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(f ad) {
        this.ad = ad;
    }

    /** True while an ad is waiting to be shown. */
    public synchronized boolean isCached() {
        return ad != null;
    }

    public synchronized f peekAd() {
        return ad;
    }
}
