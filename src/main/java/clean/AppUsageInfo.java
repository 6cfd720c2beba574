package clean;

/**
 * One installed app and when it was last used (0: not in the usage records).
 */
public class AppUsageInfo {
    public String packageName;
    public long lastTimeUsed;
}
