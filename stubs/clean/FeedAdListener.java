// Contract of the ad loader stand-in (com.ads.view.AdManager): result of a feed ad load.
package clean;

import org.hulk.mediation.openapi.MediationAd;

public interface FeedAdListener {
    void onAdLoaded(MediationAd ad);

    void onAdFailed();
}
