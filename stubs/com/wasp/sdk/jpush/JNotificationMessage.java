// Stand-in for the maker's JPush wrapper notification message (not served by any registry).
package com.wasp.sdk.jpush;

public class JNotificationMessage {
    public String notificationExtras;
}
