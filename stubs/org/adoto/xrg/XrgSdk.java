// Stand-in for the Xrg SDK (not served by any registry): it keeps its listener and server and
// notes that it was started; it contacts nothing.
package org.adoto.xrg;

public class XrgSdk {
    private static Listener listener;
    private static XrgServerConfig serverConfig;
    private static volatile boolean started;

    /** The type of the listener the app hands over; nothing is ever delivered to it here. */
    public interface Listener {
    }

    public static void setListener(Listener xrgListener) {
        listener = xrgListener;
    }

    public static void setServerConfig(XrgServerConfig config) {
        serverConfig = config;
    }

    public static void start() {
        started = true;
    }
}
