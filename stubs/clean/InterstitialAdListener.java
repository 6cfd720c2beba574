// Stand-in for the ad mediation SDK's interstitial load callback (org.hulk, not served by any registry).
package clean;

import org.hulk.mediation.core.base.BaseAd;

public interface InterstitialAdListener {
    void onAdLoaded(BaseAd ad, boolean fromCache);

    void onAdFailed(AdError error, AdInfo info);

    void onAdFailed(AdError error);

    void onAdInfo(AdInfo info);
}
