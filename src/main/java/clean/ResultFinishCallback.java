package clean;

/**
 * Outcome of the interstitial shown when a result page closes.
 */
public interface ResultFinishCallback {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdError();
}
