package clean;

/**
 * A cleaning card: the scan result it shows and the listener its taps go to.
 */
public abstract class BaseCleanData extends CleanInfo {
    public BaseCardHolder.OnItemClickListener listener;
    public CleanManager.CategoryResult result;
}
