package clean;

/**
 * The audio card.
 */
public class AudioCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 10;
    }
}
