package clean;

/**
 * What the top banner shows.
 */
public class TopBannerData {
}
