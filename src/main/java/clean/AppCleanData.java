package clean;

/**
 * The WeChat card.
 */
public class AppCleanData extends BaseCleanData {
    @Override
    public int getType() {
        return 1;
    }
}
