// Stand-in for the ad mediation SDK's native ad (org.hulk, not served by any registry).
package org.hulk.mediation.openapi;

import org.hulk.mediation.core.base.BaseAd;

public class h extends BaseAd {
    private final String title;
    private final String description;
    private final String sourceId;
    private final String buttonText;

    h(String title, String description, String sourceId, String buttonText) {
        this.title = title;
        this.description = description;
        this.sourceId = sourceId;
        this.buttonText = buttonText;
    }

    public String l() {
        return title;
    }

    public String b() {
        return description;
    }

    public String n() {
        return sourceId;
    }

    public String m() {
        return buttonText;
    }
}
