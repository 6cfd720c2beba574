// Stand-in for the ad mediation SDK's interstitial options (org.hulk, not served by any registry).
package org.hulk.mediation.openapi;

import clean.AdType;

public class g {
    final AdType adType;
    final boolean a;

    g(a builder) {
        adType = builder.adType;
        a = builder.a;
    }

    public static class a {
        private final AdType adType;
        private boolean a;

        public a(AdType adType) {
            this.adType = adType;
        }

        public a a(boolean value) {
            a = value;
            return this;
        }

        public g a() {
            return new g(this);
        }
    }
}
