/*
 * Marks WhatsApp card data with type 33, the value its getType returns.
 */
package clean;

/**
 * The WhatsApp card.
 */
public class WhatsAppCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 33;
    }
}
