/*
 * Type 8 is the same id DocumentCleanHandler acts on.
 */
package clean;

/**
 * The documents card.
 */
public class DocumentCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 8;
    }
}
