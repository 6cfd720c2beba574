package clean;

/**
 * The camera images card.
 */
public class ImageCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 4;
    }
}
