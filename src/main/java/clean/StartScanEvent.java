package clean;

/**
 * Asks the home screen to start its scan; code 1: the storage permission was granted.
 */
public class StartScanEvent {
    private final int code;

    public StartScanEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
