package clean;

/**
 * The latest camera-image and WeChat scan results, kept for other screens.
 */
public class CleanResultCache {
    private static final CleanResultCache INSTANCE = new CleanResultCache();

    private volatile CleanManager.TimingConfigEntry imageResult;
    private volatile CleanManager.TimingConfigEntry weChatResult;

    public static CleanResultCache getInstance() {
        return INSTANCE;
    }

    public void setImageResult(CleanManager.TimingConfigEntry result) {
        imageResult = result;
    }

    public void setWeChatResult(CleanManager.TimingConfigEntry result) {
        weChatResult = result;
    }
}
