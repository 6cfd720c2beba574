package clean;

/**
 * An item of the result page's list; its type is the list's view type.
 */
public interface ResultAdItem {
    int getType();
}
