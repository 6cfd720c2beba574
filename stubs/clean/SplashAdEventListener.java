// Stand-in for the ad mediation SDK's splash-ad callback (org.hulk, not served by any registry).
package clean;

public interface SplashAdEventListener {
    void onAdSkip();

    void onAdImpressed();

    void onAdClicked();

    void onAdTimeout();
}
