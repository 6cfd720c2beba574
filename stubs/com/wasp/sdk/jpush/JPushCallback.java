// Stand-in for the maker's JPush wrapper callback (the wrapper is not served by any registry).
package com.wasp.sdk.jpush;

import android.content.Context;
import android.content.Intent;

public interface JPushCallback {
    void onNotifyMessageArrived(Context context, JNotificationMessage notifyMsg);

    void onNotifyMessageOpened(Context context, JNotificationMessage notifyMsg);

    void onMultiActionClicked(Context context, Intent intent);

    void onOfflineMessageClicked(Context context, JOfflineMessage offlineMsg);

    void onCustomMessageArrived(Context context, JCustomMessage customMsg);

    void onNotifyTokenArrived(Context context, String token);
}
