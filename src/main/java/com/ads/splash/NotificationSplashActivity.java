/*
 * Sits between a notification and the intent it wraps, and can show a full-screen splash ad before
 * forwarding to that intent. onCreate reads the wrapped intent from the "notification_intent_key"
 * extra. If ads are enabled and the last display is old enough, it calls loadSplashAd, which arms
 * a delayed message 257 and starts the request in requestSplashAd. The flags adLoaded, adClicked
 * and canJumpImmediately are shared by the ad callbacks, the handler and the lifecycle methods to
 * decide which path forwards: the timeout message, an ad skip or timeout, or onResume after a
 * click. launchNotificationIntent starts the wrapped intent, if there is one, and finishes this
 * activity.
 */
package com.ads.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import clean.AdError;
import clean.AdInfo;
import clean.AdLoadListener;
import clean.AdType;
import clean.MessageHandler;
import clean.PrefsHelper;
import clean.PropertyFileUtil;
import clean.SplashAdEventListener;
import clean.StatsReporter;

import com.baselib.ui.activity.BaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.thunder.cleaner.R;

import org.hulk.mediation.core.base.BaseAd;
import org.hulk.mediation.openapi.AdOptions;
import org.hulk.mediation.openapi.SplashAd;

public class NotificationSplashActivity extends BaseActivity implements MessageHandler.Callback {
    /**
     * Passed to every PatchProxy.proxy call below. When a call reports isSupported, the method's
     * own body is skipped, and getLastDisplayTime returns the proxied result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * All Log output in this class and its listeners is gated on this flag, so with false nothing
     * is logged.
     */
    private boolean debugLogEnabled = false;
    private FrameLayout splashContainer;
    /**
     * Delivers messages back to onHandleMessage through the Callback interface; only what 257 is
     * acted on.
     */
    private MessageHandler handler = new MessageHandler(this);
    private SplashAd splashAd;
    /**
     * Default request timeout in seconds, used when splash_ad_request_timeout is absent;
     * loadSplashAd converts it to milliseconds.
     */
    private int timeoutSeconds = 2;
    /**
     * Fallback for splash_ad_id when the property file has no value.
     */
    private String defaultAdId = "YOUR_SPLASH_AD_ID";
    /**
     * Destination taken from the launching intent; while it is null, launchNotificationIntent only
     * finishes.
     */
    private Intent notificationIntent = null;
    /**
     * Set once an ad shows or the SDK reports a timeout; it stops the delayed 257 message from
     * forwarding.
     */
    private boolean adLoaded = false;

    /**
     * Minimum gap between ad displays, in milliseconds after onCreate converts it; the initial 0
     * is also the default number of minutes.
     */
    private long displayTimeSpan = 0;

    /**
     * Set by onStop after an ad click. onResume then forwards at once, and onAdSkip and
     * onAdTimeout hold back from forwarding.
     */
    public boolean canJumpImmediately = false;
    /**
     * Set by onAdClicked and reset in onCreate; onStop is its only reader.
     */
    public boolean adClicked = false;

    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 31108, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            setContentView(R.layout.activity_layout_check_ads);
            // The property holds minutes, so a value of 30 gives 30 * 60 * 1000 = 1,800,000 ms.
            // With the default of 0, any past display time passes the check, so the ad is
            // requested every time it is enabled.
            this.displayTimeSpan = PropertyFileUtil.getLong(getApplication(), "splash_ads_config.prop", "notification_splash_ad_display_time_span", this.displayTimeSpan) * 60 * 1000;
            // Only the exact value 1 enables the ad; any other number forwards straight away.
            int showSplashAd = PropertyFileUtil.getInt(getApplication(), "splash_ads_config.prop", "show_notification_splash_ad", 1);
            StatsReporter.logEvent("Splash Page Guide", "SplashPage", "Notification");
            this.adClicked = false;
            if (getIntent() != null) {
                // The real destination travels as a Parcelable extra; without it there is nothing
                // to open, and the activity finishes.
                this.notificationIntent = getIntent().getParcelableExtra("notification_intent_key");
                if (this.debugLogEnabled) {
                    Log.d("NotiSplashActivity", ": getIntent");
                }
                if (this.notificationIntent != null) {
                    if (this.debugLogEnabled) {
                        Log.d("NotiSplashActivity", ": startActivity" + this.displayTimeSpan);
                    }
                    // Show the splash ad only when enabled and the last display is older than the configured span
                    if (showSplashAd != 1 || System.currentTimeMillis() - getLastDisplayTime() <= this.displayTimeSpan) {
                        launchNotificationIntent();
                        return;
                    }
                    // Reached only when the ad is enabled and the gap exceeds the span. Example:
                    // last shown 40 minutes ago against a 30-minute span gives 2,400,000 >
                    // 1,800,000.
                    loadSplashAd();
                    return;
                }
                finish();
                return;
            }
            // getIntent() returned null, so there is nothing to forward.
            finish();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31109, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // True only after the user clicked the ad and this activity stopped, so returning here
            // goes straight to the wrapped intent instead of back to the ad.
            if (this.canJumpImmediately) {
                launchNotificationIntent();
                return;
            }
            this.canJumpImmediately = false;
        }
    }

    private void loadSplashAd() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31110, new Class[0], Void.TYPE).isSupported) {
            this.splashContainer = (FrameLayout) findViewById(R.id.splash_container);
            // Converts seconds to milliseconds: the default 2 gives 2000 ms. The same value arms
            // the fallback message and goes into the ad options, so both share one deadline.
            long timeout = PropertyFileUtil.getInt(getApplication(), "splash_ads_config.prop", "splash_ad_request_timeout", this.timeoutSeconds) * 1000;
            String adId = PropertyFileUtil.getString(getApplication(), "splash_ads_config.prop", "splash_ad_id", this.defaultAdId);
            // Passed unchanged to SplashAd as its strategy string, as adId is.
            String adStrategy = PropertyFileUtil.getString(getApplication(), "splash_ads_config.prop", "key_splash_ad_category_notify", "pls:YOUR_PLS_AD_ID,txs:YOUR_TXS_AD_ID,bds:YOUR_BDS_AD_ID");
            // Falls back to the notification intent if no ad has loaded before the timeout
            this.handler.sendEmptyMessageDelayed(257, timeout);
            requestSplashAd(adId, adStrategy, timeout);
        }
    }

    private void requestSplashAd(String adId, String adStrategy, long timeout) {
        Object[] args = {adId, adStrategy, new Long(timeout)};
        if (!PatchProxy.proxy(args, this, changeQuickRedirect, false, 31111, new Class[]{String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            if (this.debugLogEnabled) {
                Log.d("NotiSplashActivity", "请求开屏广告 pid = " + adId + "  adStrategy = " + adStrategy);
            }
            // SplashAd is built with the application context, while the ad itself is shown in this
            // activity's splashContainer from handleAdLoaded.
            AdOptions options = new AdOptions.Builder(AdType.TYPE_FULL_SCREEN).setTimeout(timeout).build();
            this.splashAd = new SplashAd(getApplicationContext(), adId, adStrategy, options);
            this.splashAd.setAdListener(new AdLoadListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAdLoaded(BaseAd baseAd, boolean flag) {
                    // The boolean reaches PatchProxy boxed as a Byte of 1 or 0.
                    if (!PatchProxy.proxy(new Object[]{baseAd, new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 31240, new Class[]{BaseAd.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        handleAdLoaded((SplashAd) baseAd, flag);
                    }
                }

                @Override
                public void onAdFailed(AdError adError, AdInfo adInfo) {
                    // A failure is only logged. Forwarding is left to the delayed 257 message,
                    // which acts because adLoaded stays false.
                    if (!PatchProxy.proxy(new Object[]{adError, adInfo}, this, changeQuickRedirect, false, 31237, new Class[]{AdError.class, AdInfo.class}, Void.TYPE).isSupported && NotificationSplashActivity.this.debugLogEnabled) {
                        Log.d("NotiSplashActivity", "请求开屏广告失败 errorCode = " + adError.toString());
                        if (adInfo != null) {
                            Log.d("NotiSplashActivity", "请求开屏广告失败 getUnitId = " + adInfo.getUnitId());
                            Log.d("NotiSplashActivity", "请求开屏广告失败 getAdPlacementId = " + adInfo.getAdPlacementId());
                            Log.d("NotiSplashActivity", "请求开屏广告失败 getSourceType = " + adInfo.getSourceType());
                        }
                    }
                }

                // Shows the ad in splashContainer, which loadSplashAd set before the request
                // began, and sets adLoaded so the pending timeout message no longer forwards.
                public void handleAdLoaded(SplashAd ad, boolean flag) {
                    if (!PatchProxy.proxy(new Object[]{ad, new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 31238, new Class[]{SplashAd.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        if (NotificationSplashActivity.this.debugLogEnabled) {
                            Log.d("NotiSplashActivity", "请求开屏广告成功");
                        }
                        ad.show(NotificationSplashActivity.this.splashContainer);
                        NotificationSplashActivity.this.adLoaded = true;
                        NotificationSplashActivity.this.splashContainer.setVisibility(View.VISIBLE);
                        // Skip and SDK timeout forward to the wrapped intent. A click only records
                        // itself and leaves forwarding to onStop and onResume.
                        ad.setEventListener(new SplashAdEventListener() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onAdSkip() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31369, new Class[0], Void.TYPE).isSupported) {
                                    if (NotificationSplashActivity.this.debugLogEnabled) {
                                        Log.e("NotiSplashActivity", "onAdSkip canJumpImmediately");
                                    }
                                    // While canJumpImmediately is set, forwarding is left to
                                    // onResume.
                                    if (!NotificationSplashActivity.this.canJumpImmediately) {
                                        NotificationSplashActivity.this.launchNotificationIntent();
                                    }
                                }
                            }

                            @Override
                            public void onAdImpressed() {
                            }

                            @Override
                            public void onAdClicked() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31371, new Class[0], Void.TYPE).isSupported) {
                                    if (NotificationSplashActivity.this.debugLogEnabled) {
                                        Log.e("NotiSplashActivity", "onAdClicked  canJumpImmediately");
                                    }
                                    NotificationSplashActivity.this.adClicked = true;
                                }
                            }

                            @Override
                            public void onAdTimeout() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31370, new Class[0], Void.TYPE).isSupported) {
                                    // Setting adLoaded here keeps the delayed 257 message from
                                    // forwarding a second time.
                                    NotificationSplashActivity.this.adLoaded = true;
                                    if (NotificationSplashActivity.this.debugLogEnabled) {
                                        Log.i("NotiSplashActivity", "load splash ad time out");
                                    }
                                    if (!NotificationSplashActivity.this.canJumpImmediately) {
                                        NotificationSplashActivity.this.launchNotificationIntent();
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onRealStartRequest(AdInfo adInfo) {
                    if (!PatchProxy.proxy(new Object[]{adInfo}, this, changeQuickRedirect, false, 31239, new Class[]{AdInfo.class}, Void.TYPE).isSupported && adInfo != null && NotificationSplashActivity.this.debugLogEnabled) {
                        Log.d("NotiSplashActivity", "真正开始请求开屏广告失败 getUnitId = " + adInfo.getUnitId());
                        Log.d("NotiSplashActivity", "真正开始请求开屏广告失败 getAdPlacementId = " + adInfo.getAdPlacementId());
                        Log.d("NotiSplashActivity", "真正开始请求开屏广告失败 getSourceType = " + adInfo.getSourceType());
                    }
                }
            });
            this.splashAd.load();
        }
    }

    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31112, new Class[0], Void.TYPE).isSupported) {
            super.onStop();
            // Only a stop that follows an ad click arms the jump; leaving the screen without a
            // click does not.
            if (this.adClicked) {
                this.canJumpImmediately = true;
            }
        }
    }

    /**
     * Called from onCreate, onResume, the timeout message and the ad's skip and timeout callbacks.
     * Every call finishes this activity, whether or not it starts the wrapped intent.
     */
    private void launchNotificationIntent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31113, new Class[0], Void.TYPE).isSupported) {
            Intent intent = this.notificationIntent;
            if (intent != null) {
                startActivity(intent);
                finish();
                return;
            }
            finish();
        }
    }

    @Override
    public void onHandleMessage(Message message) {
        // Acts only on message 257, and only while no ad has shown and the SDK has reported no
        // timeout.
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 31114, new Class[]{Message.class}, Void.TYPE).isSupported && message.what == 257 && !this.adLoaded) {
            launchNotificationIntent();
        }
    }

    private long getLastDisplayTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31115, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // A missing key yields 0, so with no record the gap to now is larger than any span and the
        // ad is eligible.
        return PrefsHelper.getLong(getApplicationContext(), "key_notification_splash_ads_last_display_time", 0L);
    }

    @Override
    public boolean shouldEnableFeature() {
        return false;
    }
}
