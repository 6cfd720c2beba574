// Stand-in for the cloud-config SDK (not served by any registry): it keeps the files, listeners and
// server it is given; no update ever arrives, so no listener is called.
package org.cloud.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudConfig {
    private static final List<String> files = new ArrayList<>();
    private static final Map<ConfigListener, List<String>> configListeners = new LinkedHashMap<>();
    private static final Map<FileListener, List<String>> fileListeners = new LinkedHashMap<>();
    private static CloudServerConfig serverConfig;

    public interface ConfigListener {
        void onCloudConfigUpdated(String key);
    }

    public interface FileListener {
        void onCloudFileUpdated(String fileName);
    }

    public static synchronized void registerFiles(String... names) {
        files.addAll(Arrays.asList(names));
    }

    public static synchronized void addConfigListener(ConfigListener listener, String... keys) {
        configListeners.put(listener, Arrays.asList(keys));
    }

    public static synchronized void addFileListener(FileListener listener, String... fileNames) {
        fileListeners.put(listener, Arrays.asList(fileNames));
    }

    public static synchronized void setServerConfig(CloudServerConfig config) {
        serverConfig = config;
    }
}
