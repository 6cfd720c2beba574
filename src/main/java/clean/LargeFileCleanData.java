package clean;

/**
 * The large files card.
 */
public class LargeFileCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 9;
    }
}
