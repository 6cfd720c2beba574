// Stand-in for the permission library's UI configuration (not served by any registry).
package com.tbu.lib.permission.ui;

public class UiConfig {
    private int color;

    public static class Builder {
        private final UiConfig config = new UiConfig();

        public Builder setColor(int color) {
            config.color = color;
            return this;
        }

        public UiConfig build() {
            return config;
        }
    }
}
