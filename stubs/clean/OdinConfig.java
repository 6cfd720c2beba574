// Stand-in for the configuration class handed to the Odin SDK.
package clean;

public class OdinConfig {
}
