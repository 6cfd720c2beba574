package clean;

/**
 * Told when an out-of-app pop-up is shown and dismissed.
 */
public interface OutPopCallback {
    void onShow();

    void onDismiss();
}
