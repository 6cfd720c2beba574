/*
 * Inherits NotificationSplashActivity's behaviour unchanged under a second activity class.
 */
package com.ads.splash;

public class NotificationSplashBackgroundActivity extends NotificationSplashActivity {
}
