package clean;

/**
 * One item of the home list, a cleaning card or an ad card. Its type is the card number.
 */
public abstract class CleanInfo {
    public abstract int getType();
}
