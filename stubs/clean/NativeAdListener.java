// Stand-in for the ad mediation SDK's native-ad load callback (org.hulk, not served by any registry).
package clean;

import org.hulk.mediation.core.base.BaseAd;
import org.hulk.mediation.openapi.h;

public interface NativeAdListener {
    void onAdError(AdError error);

    void onAdLoaded(BaseAd ad, boolean fromCache);

    void onAdReady(AdInfo info);

    void onAdError(AdError error, AdInfo info);

    void onAdLoaded(h ad, boolean fromCache);
}
