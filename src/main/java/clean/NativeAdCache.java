package clean;

import org.hulk.mediation.openapi.h;

import java.util.LinkedList;

/**
 * Native ads loaded ahead for the result pages; each is shown once.
 */
public final class NativeAdCache {
    private static final NativeAdCache INSTANCE = new NativeAdCache();
    private final LinkedList<h> ads = new LinkedList<>();

    private NativeAdCache() {
    }

    public static NativeAdCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addAd(h ad) {
        ads.add(ad);
    }

    /** True while no ad is waiting. */
    public synchronized boolean shouldLoad() {
        return ads.isEmpty();
    }

    /** Takes the oldest waiting ad, or null. */
    public synchronized h getAd() {
        return ads.poll();
    }
}
