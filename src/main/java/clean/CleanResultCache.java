/*
 * One shared instance holds two volatile slots; each setter replaces its slot outright, so the
 * newest result wins and a write on any thread is visible to every later read.
 */
package clean;

/**
 * The latest camera-image and WeChat scan results, kept for other screens.
 */
public class CleanResultCache {
    private static final CleanResultCache INSTANCE = new CleanResultCache();

    private volatile CleanManager.CategoryResult imageResult;
    private volatile CleanManager.CategoryResult weChatResult;

    public static CleanResultCache getInstance() {
        return INSTANCE;
    }

    public void setImageResult(CleanManager.CategoryResult result) {
        imageResult = result;
    }

    public void setWeChatResult(CleanManager.CategoryResult result) {
        weChatResult = result;
    }
}
