/*
 * Type 7 is the same id DownloadCleanHandler acts on.
 */
package clean;

/**
 * The downloads card.
 */
public class DownloadCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 7;
    }
}
