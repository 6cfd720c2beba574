package clean;

/**
 * A scene that also frees what it holds once its screen has been shown.
 */
public interface SceneProvider extends BaseScene {
    void release();
}
