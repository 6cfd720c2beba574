package clean;

/**
 * The memes card.
 */
public class MemesCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 36;
    }
}
