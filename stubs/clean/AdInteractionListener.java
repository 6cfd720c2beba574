// Stand-in for the ad mediation SDK's shown-ad callback (org.hulk, not served by any registry).
package clean;

public interface AdInteractionListener {
    void onAdClosed();

    void onAdImpression();

    void onAdClicked();
}
