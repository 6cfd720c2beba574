// Stand-in for the Hulk ad-mediation SDK's configuration (not served by any registry); adapters
// are kept by name only, never loaded.
package org.hulk.mediation.openapi;

import java.util.List;

public class HulkConfig {
    private List<String> primaryAdapters;
    private List<String> secondaryAdapters;
    private String appName;
    private SwitchProvider switchProvider;
    private int limit;

    public interface SwitchProvider {
        boolean isEnabled();
    }

    public static class Builder {
        private final HulkConfig config = new HulkConfig();

        public Builder setSecondaryAdapters(List<String> adapters) {
            config.secondaryAdapters = adapters;
            return this;
        }

        public Builder setPrimaryAdapters(List<String> adapters) {
            config.primaryAdapters = adapters;
            return this;
        }

        public Builder setAppName(String name) {
            config.appName = name;
            return this;
        }

        public Builder setSwitchProvider(SwitchProvider provider) {
            config.switchProvider = provider;
            return this;
        }

        public Builder setLimit(int value) {
            config.limit = value;
            return this;
        }

        public HulkConfig build() {
            return config;
        }
    }
}
