package clean;

/**
 * An app in the notification cleaner's list and whether its notifications are on.
 */
public class NotifyAppInfo {
    public String packageName;
    public String appName;
    public boolean enabled;
}
