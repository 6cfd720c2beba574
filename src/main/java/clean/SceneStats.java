package clean;

/**
 * Analytics of the out-of-app scenes.
 */
public final class SceneStats {
    private SceneStats() {
    }

    public static void logClick(String sceneId, String label) {
        StatsReporter.logClick("Scene", sceneId, label);
    }
}
