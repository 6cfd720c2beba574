package clean;

/**
 * The display rule of one scene: icon variant (1 static, 2 animated), icon click mode (0 none,
 * 1 opens the clean screen) and button effect (1 off, 2 on).
 */
public class SceneRule {
    public int variant;
    public int mode;
    public int displayType;
}
