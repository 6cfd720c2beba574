package clean;

import org.hulk.mediation.openapi.MediationAd;

/**
 * A feed or banner ad card in the home list; refreshed marks it filled in the current refresh.
 */
public class NativeAdData extends CleanInfo {
    public String adCode;
    public AdCardHolder.OnAdActionListener adListener;
    public MediationAd ad;
    public boolean refreshed;

    @Override
    public int getType() {
        return 39;
    }
}
