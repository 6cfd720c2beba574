// Stand-in for the ad mediation SDK's ad formats (org.hulk, not served by any registry).
package clean;

public enum AdType {
    NATIVE_TYPE_156_100,
    INTERSTITIAL_TYPE_2_3,
    TYPE_FULL_SCREEN
}
