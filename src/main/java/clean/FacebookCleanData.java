/*
 * Tags the card with type 37, the id its handler opens the cleaner for.
 */
package clean;

/**
 * The Facebook card.
 */
public class FacebookCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 37;
    }
}
