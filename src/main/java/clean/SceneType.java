package clean;

/**
 * The events on which the scene engine asks its scenes for a screen.
 */
public enum SceneType {
    CHARGE, UN_CHARGE, INSTALL, UNINSTALL, UNLOCK, NETWORK
}
