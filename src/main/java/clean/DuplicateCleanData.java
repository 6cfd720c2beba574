package clean;

/**
 * The duplicate files card.
 */
public class DuplicateCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 6;
    }
}
