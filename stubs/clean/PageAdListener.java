// Contract of the ad loader stand-in (com.ads.view.AdManager): result of a page ad load.
package clean;

import org.hulk.mediation.openapi.MediationAd;

public interface PageAdListener {
    void onAdLoaded(MediationAd ad);

    void onAdFailed();
}
