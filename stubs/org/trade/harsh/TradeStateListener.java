// Stand-in for the trade SDK's state listener (the SDK is not served by any registry).
package org.trade.harsh;

public interface TradeStateListener {
    void onStateChanged(boolean success);
}
