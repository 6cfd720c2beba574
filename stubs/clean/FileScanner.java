// Stand-in for the junk-scan engine's set-up: it keeps its configuration.
package clean;

public class FileScanner {
    private static FileScanConfig config;

    public static void setConfig(FileScanConfig scanConfig) {
        config = scanConfig;
    }
}
