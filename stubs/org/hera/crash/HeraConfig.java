// Stand-in for the Hera crash reporter's configuration (the SDK is not served by any registry).
package org.hera.crash;

public abstract class HeraConfig {
    public abstract String getReportUrl();
}
