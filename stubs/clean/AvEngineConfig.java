// Stand-in for the antivirus engine's configuration.
package clean;

public class AvEngineConfig {
    public static final AvEngineConfig DEFAULT = new AvEngineConfig();
}
