package clean;

/**
 * The videos card.
 */
public class VideoCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 3;
    }
}
