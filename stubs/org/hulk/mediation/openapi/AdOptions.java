// Stand-in for the ad mediation SDK's splash options (org.hulk, not served by any registry).
package org.hulk.mediation.openapi;

import clean.AdType;

public class AdOptions {
    final AdType adType;
    final long timeout;

    AdOptions(Builder builder) {
        adType = builder.adType;
        timeout = builder.timeout;
    }

    public static class Builder {
        private final AdType adType;
        private long timeout;

        public Builder(AdType adType) {
            this.adType = adType;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public AdOptions build() {
            return new AdOptions(this);
        }
    }
}
