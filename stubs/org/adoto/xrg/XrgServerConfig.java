// Stand-in for the Xrg SDK's server configuration (not served by any registry).
package org.adoto.xrg;

public abstract class XrgServerConfig {
    public abstract String getUploadHost();

    public abstract String getReportHost();
}
