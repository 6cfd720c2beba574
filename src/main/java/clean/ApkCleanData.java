package clean;

/**
 * The APK files card.
 */
public class ApkCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 5;
    }
}
