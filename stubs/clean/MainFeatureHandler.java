// Stand-in for the handler class handed to the outside feature framework (FeatureKit).
package clean;

public class MainFeatureHandler {
}
