// Stand-in for the ad mediation SDK's load callback (org.hulk, not served by any registry).
package clean;

import org.hulk.mediation.core.base.BaseAd;

public interface AdLoadListener<T extends BaseAd> {
    void onAdLoaded(T ad, boolean fromCache);

    void onAdFailed(AdError error, AdInfo info);

    void onRealStartRequest(AdInfo info);
}
