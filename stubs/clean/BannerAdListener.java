// Contract of the ad loader stand-in (com.ads.view.AdManager): result of a banner ad load.
package clean;

import org.hulk.mediation.openapi.MediationAd;

public interface BannerAdListener {
    void onAdLoaded(MediationAd ad);

    void onAdFailed(String adCode);
}
