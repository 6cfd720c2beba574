package clean;

/**
 * The WhatsApp and Facebook scan results that the result pages' cleaner cards open.
 */
public class PendingAppTarget {
    public static PendingAppTarget whatsAppTarget;
    public static PendingAppTarget facebookTarget;

    public CleanManager.TimingConfigEntry data;
}
