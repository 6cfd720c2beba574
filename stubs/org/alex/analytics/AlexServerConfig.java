// Stand-in for the Alex analytics SDK's server configuration (not served by any registry).
package org.alex.analytics;

public abstract class AlexServerConfig {
    public abstract String getServerUrl();

    public abstract String getReportUrl();

    public abstract String getSimpleUrl();
}
