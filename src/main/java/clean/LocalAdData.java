package clean;

/**
 * The app's own ad card, filled from main_local_ad_config.prop.
 */
public class LocalAdData extends BaseCleanData {
    public String text;
    public String title;
    public String url;
    public AdCardHolder.OnAdActionListener actionListener;

    @Override
    public int getType() {
        return 28;
    }
}
