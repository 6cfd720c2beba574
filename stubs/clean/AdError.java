// Stand-in for the ad mediation SDK's load error (org.hulk, not served by any registry).
package clean;

public class AdError {
    public String source;
    private final String code;
    private final String message;

    public AdError(String code, String message, String source) {
        this.code = code;
        this.message = message;
        this.source = source;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
