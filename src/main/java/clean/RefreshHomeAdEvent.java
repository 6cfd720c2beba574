package clean;

/**
 * Asks the home screen to refresh its header pager.
 */
public class RefreshHomeAdEvent {
}
