// Stand-in for the maker's JPush wrapper custom message (not served by any registry).
package com.wasp.sdk.jpush;

public class JCustomMessage {
}
