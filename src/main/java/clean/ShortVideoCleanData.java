package clean;

/**
 * The short-video caches card.
 */
public class ShortVideoCleanData extends BaseCleanData {
    public long size;

    @Override
    public int getType() {
        return 11;
    }
}
