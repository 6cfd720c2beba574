// Stand-in for the cloud-config SDK's server configuration (not served by any registry).
package org.cloud.library;

public abstract class CloudServerConfig {
    public abstract String getConfigUrl();

    public abstract String getFileUrl();
}
