// Stand-in for the maker's JPush wrapper offline message (not served by any registry).
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgExtras;
}
