// Stand-in for the ad mediation SDK's native loader options (org.hulk, not served by any registry).
package org.hulk.mediation.openapi;

import clean.AdType;

public class j {
    final AdType adType;
    final int a;
    final int e;

    j(a builder) {
        adType = builder.adType;
        a = builder.a;
        e = builder.e;
    }

    public static class a {
        private final AdType adType;
        private int a;
        private int e;

        public a(AdType adType) {
            this.adType = adType;
        }

        public a a(int value) {
            a = value;
            return this;
        }

        public a e(int value) {
            e = value;
            return this;
        }

        public j a() {
            return new j(this);
        }
    }
}
