/*
 * Shows an in-between page after a scan or clean, plays a check animation, then opens the result
 * screen that matches the RESULT_TYPE extra, in some cases behind a cached interstitial ad.
 * onCreate reads the launch extras and registers a broadcast receiver. It then starts the
 * animation at once or, while TaskStatus reports a scan or clean running, posts a message to
 * messageHandler that starts it after 10 seconds. When the animation finishes, or back is pressed,
 * showInterstitialAd chooses between opening the result page directly and going through the ad,
 * with adRequested limiting the ad path to one run. The resultShown flag is shared by the handler,
 * the receiver and showResultView, so later triggers do not restart the animation.
 */
package com.miletix.filesgo.ui.result;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import clean.AdContainerFactory;
import clean.AdInteractionListener;
import clean.AdStatsReporter;
import clean.PropertyFileUtil;

import com.ads.view.AdCacheManager;
import com.ads.view.InterActionADView;
import com.baselib.ui.views.CheckAnimLayout;
import com.baselib.utils.TransitionHelper;
import com.batterysave.activity.SavePowerResultActivity;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.internetbooster.ui.NetWorkSpeedResultActivity;
import com.miletix.filesgo.ui.boost.NotificationBoostResultActivity;
import com.miletix.filesgo.ui.ui.CpuCoolResultNewActivity;
import com.miletix.filesgo.wifi.WifiScanAbnormalResultNewActivity;
import com.miletix.filesgo.wifi.WifiScanNormalResultNewActivity;
import com.rubbish.scanner.base.BaseEventLoggerActivity;
import com.rubbish.scanner.base.TaskStatus;

import org.hulk.mediation.openapi.e;
import org.hulk.mediation.openapi.f;

/**
 * Listens for clicks only on the title-bar back button. Back presses are routed into the ad and
 * result flow instead of simply closing the page.
 */
public class ResultCommonTransitionActivity extends BaseEventLoggerActivity implements View.OnClickListener {

    /**
     * Stays -1 when the extra is absent, which matches no case in openResultPage, so no result
     * page is started.
     */
    private int resultType = -1;
    private ImageView backButton;
    private TextView titleView;
    private CheckAnimLayout checkLayout;
    private LinearLayout topLayout;
    private InterActionADView interActionAdView;
    private LinearLayout textLayout;
    private TextView textTitleView;
    private TextView textContentView;
    private String pageTitle;
    private String bottomTitle;
    private String bottomContent;
    private boolean backClicked;
    /**
     * Ad scene key used to look up the cached interstitial and to choose statistics labels. It
     * becomes 508 for the FORM_WEIXIN_PAGE flow and 512 when the from extra is 1.
     */
    private int adInteractionType = -1;
    private boolean adShown;
    private boolean fromWeixinPage;

    private int defaultCode = 312;
    /**
     * Taken from the use_anim extra and returned by isAdBlocked.
     */
    private boolean useAnim = false;
    /**
     * Target Y for the text block, supplied by the caller; 0 means not given, and the position is
     * then computed from the pivot view.
     */
    private float textEndY;
    private Intent pendingIntent = null;
    private View pivotView = null;
    /**
     * 0 keeps the layout's own text size and color for the bottom title.
     */
    private int bottomTextSize = 0;
    /**
     * Static copy of resultType that every new instance overwrites in onCreate; the ad-cache
     * checks and the transition statistics read this copy.
     */
    public static int currentResultType;

    /**
     * Message protocol: 100 starts the check animation once, 102 forwards to 100, and 103 is the
     * delayed fallback posted by onCreate. The no-argument Handler binds to the looper of the
     * thread that builds the activity, which is the main thread.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Clears any pending 102 and 103 so this path is not triggered again after it has
                // run.
                case 100: {
                    removeMessages(102);
                    removeMessages(103);
                    // A second trigger must not restart the check animation once it is showing.
                    if (resultShown) {
                        return;
                    }
                    showResultView();
                    break;
                }
                case 102: {
                    sendEmptyMessage(100);
                    break;
                }
                case 103: {
                    // Shows the result even if a scan or clean is still running. It sends 100
                    // only when no 100 is queued, the result is not shown and the activity is
                    // not finishing.
                    if (hasMessages(100)) {
                        return;
                    }
                    if (resultShown || isFinishing()) {
                        return;
                    }
                    sendEmptyMessage(100);
                    break;
                }
            }
        }
    };
    /**
     * Set to true by showResultView before the animation starts; read by the handler and by the
     * window receiver.
     */
    private boolean resultShown;
    boolean initialized = false;
    private TransitionHelper transitionHelper;
    /**
     * elapsedRealtime taken in reportTransition and passed on from onDestroy. In the
     * FORM_WEIXIN_PAGE flow it stays 0, but onDestroy then skips the duration report as well.
     */
    private long transitionStartTime;
    /**
     * Tracks registration, so unregistering is attempted only after a register that succeeded, and
     * only once.
     */
    private boolean receiverRegistered;
    /**
     * Set on the first call to reach the ad lookup; any later call that gets to that check returns
     * without doing anything.
     */
    private boolean adRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resultType = getIntent().getIntExtra("RESULT_TYPE", -1);
        adInteractionType = getIntent().getIntExtra("AD_INTERACTION_TYPE", -1);
        fromWeixinPage = getIntent().getBooleanExtra("FORM_WEIXIN_PAGE", false);
        // The replacement with 508 happens before the page-view report. Because reportPageShow
        // only handles 700 to 705, no pv_show event is sent in this flow.
        if (fromWeixinPage) {
            adInteractionType = 508;
        }

        reportPageShow(adInteractionType);

        // This override runs after reportPageShow, so the page-view event still uses the extra or
        // 508. Only the ad lookups and ad events use 512.
        if (getIntent().getIntExtra("from",0)==1){
            adInteractionType = 512;
        }

        currentResultType = resultType;
        // useAnim is set before super.onCreate, so isAdBlocked already returns the caller's value
        // if the base class asks for it during its own setup.
        useAnim = getIntent().getBooleanExtra("use_anim", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_transition_new);
        setStatusBarColor(getResources().getColor(R.color.color_main));
        // These texts and layout values come from the calling screen. Missing keys give null or 0,
        // which initViews and updateTexts treat as not set.
        bottomTitle = getIntent().getExtras().getString("commontransition_bottomtitle_text");
        bottomContent = getIntent().getExtras().getString("commontransition_bottomcontent_text");
        bottomTextSize = getIntent().getExtras().getInt("commontransition_bottomcontent_textsize");
        textEndY = getIntent().getExtras().getFloat("commontransition_textend_y");
        pageTitle = getIntent().getExtras().getString("commontransition_title_text");
        // Registered before the task check, so a window-removed broadcast that arrives during the
        // wait can start the animation early.
        registerWindowReceiver();
        // Task status is read only once. If a task is running, nothing checks it again, and the
        // result appears through message 103 or the receiver.
        boolean taskRunning = isTaskRunning();
        initViews();

        if (!taskRunning) {
            showResultView();
        } else {
            // wait for the running task, show the result anyway after 10 seconds
            messageHandler.sendEmptyMessageDelayed(103, 10000);
        }

        // Reports two cache states as "1" or "0": whether an interstitial is cached for the ad
        // scene, and whether a result ad is cached for the result type. reportTransition also
        // records the start time used by the duration report.
        if (!fromWeixinPage) {
            boolean isCacheReady = AdCacheManager.getInstance().isResultAdCached(currentResultType);
            boolean adPreloaded = AdCacheManager.getInstance().isInterAdCached(adInteractionType);
            reportTransition(currentResultType, adPreloaded ? "1" : "0", isCacheReady ? "1" : "0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends one page-view event per ad scene from 700 to 705; any other value sends nothing. For
     * 704 it also logs the entry point from the key_notification extra. An empty or missing extra
     * sends no entry event, and an unknown non-empty value is counted as HomePage.
     */
    private void reportPageShow(int adInteractionType) {
        switch (adInteractionType) {
            case 700:
                AdStatsReporter.report("JunkFiles", "3020008", "pv_show", "JunkFilesTransitionPage", "", "", "", "", "", "");
                break;
            case 701:
                AdStatsReporter.report("AntiVirus", "3020009", "pv_show", "AntiVirusTransitionPage", "", "", "", "", "", "");
                break;
            case 702:
                AdStatsReporter.report("NotifyCleaner", "3020011", "pv_show", "NotifCleanerTransitionPage", "", "", "", "", "", "");
                break;
            case 703:
                AdStatsReporter.report("FullScan", "3020010", "pv_show", "FullScanTransitionPage", "", "", "", "", "", "");
                break;
            case 704:
                AdStatsReporter.report("MemoryBoost", "3020013", "pv_show", "MemoryBoostTransitionPage", "", "", "", "", "", "");
                Intent intent = getIntent();
                if (intent != null) {
                    String entrance = intent.getStringExtra("key_notification");
                    if (!TextUtils.isEmpty(entrance)) {
                        if (entrance.equals("shortcut_speed_boost")) {
                            AdStatsReporter.reportEvent("TransitionPage", "Memory Boost", "CreateBoost");
                        } else if (entrance.equals("widget_speed_boost")) {
                            AdStatsReporter.reportEvent("TransitionPage", "Memory Boost", "CreateBoostWidget");
                        } else {
                            AdStatsReporter.reportEvent("TransitionPage", "Memory Boost", "HomePage");
                        }
                    }
                }
                break;
            case 705:
                AdStatsReporter.report("CpuCooler", "3020012", "pv_show", "CpuTransitionPage", "", "", "", "", "", "");
        }
    }


    /**
     * True while TaskStatus reports either a scan or a clean in progress.
     */
    private boolean isTaskRunning() {
        return TaskStatus.isScanRunning() || TaskStatus.isCleanRunning();
    }

    /**
     * Binds the views and fills in the texts. Placing the check icon and the text block is put off
     * until the first layout pass, when view heights are known.
     */
    private void initViews() {
        setStatusBarColor(getResources().getColor(R.color.color_main));
        checkLayout = (CheckAnimLayout) findViewById(R.id.layout_commontransition_check_layout);
        topLayout = (LinearLayout) findViewById(R.id.top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        textLayout = (LinearLayout) findViewById(R.id.layout_commontransition_text_ll);
        textTitleView = (TextView) findViewById(R.id.layout_commontransition_text_title);
        interActionAdView = (InterActionADView) findViewById(R.id.inter_ad_view);
        ViewCompat.setTransitionName(textLayout, "RESULT");
        // A non-zero size from the caller also turns the bottom title white.
        if (bottomTextSize != 0) {
            textTitleView.setTextSize(bottomTextSize);
            textTitleView.setTextColor(getResources().getColor(R.color.white));
        }
        textContentView = (TextView) findViewById(R.id.layout_commontransition_text_content);
        backButton.setOnClickListener(this);
        updateTexts();
        // Without a title extra, the header falls back to the junk_files string.
        if (TextUtils.isEmpty(pageTitle)) {
            titleView.setText(R.string.junk_files);
        } else {
            titleView.setText(pageTitle);
        }
        titleView.setTextColor(getResources().getColor(R.color.white));
        pivotView = findViewById(R.id.layout_rubbish_pivot);

        backButton.setImageResource(R.drawable.icon_title_white_back);
        topLayout.setBackgroundColor(getResources().getColor(R.color.color_main));
        // Positioning has to wait for layout, because getHeight and getY return 0 before it.
        textLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed after the first pass only on API 16 and above. On older
                // versions it stays and applies the same positions again on every layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Centers the text block on the pivot view; for example, pivot Y 600 and block
                // height 200 give 600 - 100 = 500.
                int textY = (int) (pivotView.getY() - textLayout.getHeight() / 2);
                Log.i("mLinearText", "" + textLayout.getHeight() / 2);
                Log.i("mPivotView", "" + pivotView.getY());
                Log.i("textYPosition", "" + textY);
                // A caller-supplied textEndY takes priority. In both branches the check icon sits
                // above the text, separated by the qb_px_23 gap. For example, text Y 500, a gap of
                // 20 and icon height 120 put the icon top at 360.
                if (textEndY != 0f) {
                    checkLayout.setY(textEndY - getResources().getDimension(R.dimen.qb_px_23) - checkLayout.getHeight());
                    textLayout.setY(textEndY);
                } else {
                    checkLayout.setY(textY - getResources().getDimension(R.dimen.qb_px_23) - checkLayout.getHeight());
                    textLayout.setY(textY);
                }
            }
        });
        // The end of the animation is the normal trigger for leaving this page.
        checkLayout.setIListenerCheckCallBack(new CheckAnimLayout.CheckCallBack() {
            @Override
            public void onCheckFinished() {
                showInterstitialAd();
            }
        });
    }

    /**
     * Decides how the page is left. Without a cached interstitial for adInteractionType, the
     * result page opens and this page finishes at once. With one, the result page is started first
     * with SHOW_INTERSTITIAL_AD true, the ad setup runs, and this page finishes 300 ms later.
     */
    private void showInterstitialAd() {
        // Both the animation callback and back presses arrive here, so a page that is already
        // finishing must not start another result page.
        if (isFinishing()) {
            return;
        }
        // Read on every call, with 1 as the default. Any other value skips the ad and the
        // adRequested guard, so the result page opens and this page finishes at once.
        if (PropertyFileUtil.getInt(this, "juhe_inter_ads_on.prop", "show_inter_ads_before_result", 1) != 1) {
            openResultPage(true, false);
            return;
        }
        // Set before the lookup, so a back press during the ad path cannot launch the result page
        // a second time.
        if (adRequested) {
            return;
        }
        adRequested = true;
        final f interAd = AdCacheManager.getInstance().getInterAd(adInteractionType);
        // Reports whether an interstitial was found, as "1" or "0", except in the FORM_WEIXIN_PAGE
        // flow.
        if (!fromWeixinPage) {
            reportTransitionShown(currentResultType, interAd != null ? "1" : "0");
        }
        if (interAd != null) {
            // The result page starts here, but this page is not finished yet; the delayed runnable
            // below finishes it.
            openResultPage(false, true);
            // If the page is already finishing, the ad setup below is skipped.
            if (isFinishing()) {
                return;
            }
            final e adView = new e.a(AdContainerFactory.create(adInteractionType,
                    interAd.m(), getApplicationContext()))
                    .a(R.id.big_ads_app_name)
                    .b(R.id.big_ads_desc)
                    .d(R.id.big_ads_icon)
                    .f(R.id.big_ads_img)
                    .c(R.id.big_ads_btn)
                    .e(R.id.resule_ads_source)
                    .g(R.id.result_ads_close).a();
            interAd.a(R.color.color_main);
            interAd.a(adView);
            adShown = true;

            // The four values are read once into final locals. The listener callbacks can then use
            // them and report the same values as the ad_show event.
            final String placementId = interAd.g();
            final String requestId = interAd.h();
            final String adFormat = interAd.f();
            final String adSource = interAd.e();
            reportAdEvent(adInteractionType, interAd, "ad_show", placementId, requestId, adSource, adFormat);

            // Closing the ad goes through onBackPressed into showInterstitialAd again. There the
            // isFinishing or adRequested check makes it return.
            interAd.a(new AdInteractionListener() {
                @Override
                public void onAdClosed() {
                    ResultCommonTransitionActivity.this.onBackPressed();
                }

                @Override
                public void onAdImpression() {
                    reportAdEvent(adInteractionType, interAd, "ad_impression", placementId, requestId, adSource, adFormat);
                }

                @Override
                public void onAdClicked() {
                    reportAdEvent(adInteractionType, interAd, "ad_click", placementId, requestId, adSource, adFormat);
                }
            });

            // This page finishes 300 ms after the ad setup. onDestroy removes all handler
            // callbacks, so the runnable is dropped if the page is destroyed first.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 300L);
        } else {
            openResultPage(true, false);
        }
    }


    /**
     * Maps resultType to a result activity and starts it with a copy of this page's extras. Types
     * 302, 303, 333, 305, 315, 307, 308 and 326 also receive SHOW_INTERSTITIAL_AD, 328 receives
     * AD_INTERACTION_TYPE, and 310 and 311 receive neither. Any other value starts nothing, and
     * finishSelf then decides whether this page finishes.
     */
    private void openResultPage(boolean finishSelf, boolean showAd) {
        switch (resultType) {
            case 302: {
                Intent cpuIntent = new Intent(this, CpuCoolResultNewActivity.class);
                // Put before the extras are copied, so a SHOW_INTERSTITIAL_AD value already in
                // this page's extras replaces it. Types 315, 307 and 326 use the same order.
                cpuIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    cpuIntent.putExtras(getIntent().getExtras());
                }
                startActivity(cpuIntent);
                break;
            }
            case 303:
            case 333: {
                Intent junkIntent = new Intent(this, RubbishCleanedResultActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    junkIntent.putExtras(getIntent().getExtras());
                }
                // Put after the copy, so these values override any with the same key in the
                // extras. Types 305 and 308 use the same order.
                junkIntent.putExtra("AD_FROM_SOURCE", "JunkFilesResultPage");
                junkIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                startActivity(junkIntent);
                break;
            }
            case 328: {
                Intent netIntent = new Intent(this, NetWorkSpeedResultActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    netIntent.putExtras(getIntent().getExtras());
                }
                // Overrides the copied extra, so the result page receives the 508 or 512
                // replacement whenever one was applied in onCreate.
                netIntent.putExtra("AD_INTERACTION_TYPE", adInteractionType);
                startActivity(netIntent);
                break;
            }
            case 310: {
                pendingIntent = new Intent(this, WifiScanNormalResultNewActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    pendingIntent.putExtras(getIntent().getExtras());
                }
                startActivity(pendingIntent);
                break;
            }
            case 311: {
                pendingIntent = new Intent(this, WifiScanAbnormalResultNewActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    pendingIntent.putExtras(getIntent().getExtras());
                }
                startActivity(pendingIntent);
                break;
            }
            case 305: {
                Intent antiIntent = new Intent(this, AntivirusCleanedResultActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    antiIntent.putExtras(getIntent().getExtras());
                }
                antiIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                startActivity(antiIntent);
                break;
            }
            case 315: {
                Intent antiIntent = new Intent(this, AntivirusCleanedResultActivity.class);
                antiIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    antiIntent.putExtras(getIntent().getExtras());
                }
                startActivity(antiIntent);
                break;
            }
            case 307: {
                Intent memBoostIntent = new Intent(this, NotificationBoostResultActivity.class);
                memBoostIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    memBoostIntent.putExtras(getIntent().getExtras());
                }
                startActivity(memBoostIntent);
                break;
            }
            case 308: {
                Intent notifyIntent = new Intent(this, NotificationCleanResultActivity.class);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    notifyIntent.putExtras(getIntent().getExtras());
                }
                notifyIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                notifyIntent.putExtra("AD_FROM_SOURCE", "NotifyCleanerResultPage");
                startActivity(notifyIntent);
                break;
            }
            case 326: {
                Intent saveIntent = new Intent(this, SavePowerResultActivity.class);
                saveIntent.putExtra("SHOW_INTERSTITIAL_AD", showAd);
                if (getIntent() != null && getIntent().getExtras() != null) {
                    saveIntent.putExtras(getIntent().getExtras());
                }
                startActivity(saveIntent);
                break;
            }
            default: {
                break;
            }
        }
        // finishSelf is false only on the ad path, where finishing is delayed.
        if (finishSelf) {
            finish();
        }
    }

    /**
     * An empty bottom title hides the title view with GONE, freeing its space. The content line is
     * shown only for result types 310, 311 and 307 with non-empty content. Otherwise it is
     * INVISIBLE and still takes its space.
     */
    private void updateTexts() {
        if (!TextUtils.isEmpty(bottomTitle)) {
            textTitleView.setText(bottomTitle);
        } else {
            textTitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bottomContent)
                && (resultType == 310
                || resultType == 311
                || resultType == 307)) {
            textContentView.setVisibility(View.VISIBLE);
            textContentView.setText(bottomContent);
        } else {
            textContentView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * resultShown is set first, so handler messages and broadcasts that arrive later see it and do
     * nothing. The finish callback of the animation then leads to showInterstitialAd.
     */
    private void showResultView() {
        resultShown = true;

        checkLayout.setVisibility(View.VISIBLE);
        checkLayout.startCheckAnim();
    }

    /**
     * A failed registration is swallowed and leaves receiverRegistered false, so
     * unregisterWindowReceiver skips the call.
     */
    private void registerWindowReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_powersave_window_removed");
        filter.addAction("action_boost_window_removed");
        try {
            registerReceiver(windowRemovedReceiver, filter);
            receiverRegistered = true;
        } catch (Exception ignored) {
        }
    }

    private void unregisterWindowReceiver() {
        if (!receiverRegistered) {
            return;
        }
        // The flag is cleared before the call, so a failing unregister is not attempted again.
        receiverRegistered = false;
        try {
            unregisterReceiver(windowRemovedReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only action_powersave_window_removed while resultType is 326 is acted on; other actions,
     * including action_boost_window_removed, are received and dropped. A handled broadcast starts
     * the animation without waiting for the task or the 10-second fallback.
     */
    private BroadcastReceiver windowRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            String action = intent.getAction();
            boolean handled = false;
            if ("action_powersave_window_removed".equals(action) && resultType == 326) {
                handled = true;
            }
            if (handled) {
                // Drops a pending 102. The 103 fallback stays queued but will find resultShown
                // already set.
                messageHandler.removeMessages(102);
                if (!resultShown)
                    showResultView();
            }
        }
    };

    /**
     * Tears down the receiver, then every handler message and runnable (including the delayed
     * finish and the 103 fallback), then the check animation and any transition helper. The
     * duration report is skipped in the FORM_WEIXIN_PAGE flow, as in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterWindowReceiver();
        messageHandler.removeCallbacksAndMessages(null);
        checkLayout.stopCheckAnim();
        if (transitionHelper != null) {
            transitionHelper.release();
            transitionHelper.setListener(null);
            transitionHelper = null;
        }

        if (!fromWeixinPage) {
            // The cache state is read again at this point, so it can differ from the value
            // reported in onCreate.
            boolean isCacheReady = AdCacheManager.getInstance().isResultAdCached(currentResultType);
            reportTransitionDuration(currentResultType, isCacheReady ? "1" : "0");
        }
    }

    @Override
    public void onClick(View v) {
        // The title-bar back button behaves the same as the system back key.
        if (v == backButton) {
            backClicked = true;
            onBackPressed();
        }
    }

    /**
     * Back never finishes the page directly; it goes through showInterstitialAd. Once adRequested
     * is set, further back presses do nothing.
     */
    @Override
    public void onBackPressed() {
        showInterstitialAd();
    }

    @Override
    protected boolean isAdBlocked() {
        return useAnim;
    }


    /**
     * Maps ad scenes 700 to 706 to a module and page label and reports the event as an
     * interstitial with the captured values. Scenes 508, 512 and any others send nothing.
     */
    private void reportAdEvent(int adInteractionType, f interAd, String event,
                               String placementId, String requestId, String adSource, String adFormat) {
        switch (adInteractionType) {
            case 700:
                AdStatsReporter.report("JunkFiles", placementId, event, "JunkFilesTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 701:
                AdStatsReporter.report("AntiVirus", placementId, event, "AntiVirusTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 702:
                AdStatsReporter.report("NotifyCleaner", placementId, event, "NotifCleanerTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 703:
                AdStatsReporter.report("FullScan", placementId, event, "FullScanTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 704:
                AdStatsReporter.report("MemoryBoost", placementId, event, "MemoryBoostTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 705:
                AdStatsReporter.report("CpuCooler", placementId, event, "CpuTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 706:
                AdStatsReporter.report("ChargingAssistant", placementId, event, "ChargingAssistant", adSource, "interstitial", adFormat, "", requestId, "");
                break;
        }
    }

    /**
     * The start time is recorded before the switch, so every result type gets one, even though
     * only 302, 303, 305 and 307 send the transition event.
     */
    private void reportTransition(int resultType, String adPreloaded, String needLoad) {
        transitionStartTime = SystemClock.elapsedRealtime();
        switch (resultType) {
            case 302:
                AdStatsReporter.reportTransitionEvent("CPU_TRANSITION", adPreloaded, needLoad);
                break;
            case 303:
                AdStatsReporter.reportTransitionEvent("JUNK_TRANSITION", adPreloaded, needLoad);
                break;
            case 305:
                AdStatsReporter.reportTransitionEvent("ANTIVIRUS_TRANSITION", adPreloaded, needLoad);
                break;
            case 307:
                AdStatsReporter.reportTransitionEvent("MOMEY_BOOST_TRANSITION", adPreloaded, needLoad);
                break;
        }
    }

    /**
     * Sends a duration record only for result types 302, 303, 305 and 307, passing the start time
     * saved by reportTransition.
     */
    private void reportTransitionDuration(int resultType, String adPreloaded) {
        switch (resultType) {
            case 302:
                AdStatsReporter.reportDuration("CPU_TRANSITION", transitionStartTime, "", adPreloaded);
                break;
            case 303:
                AdStatsReporter.reportDuration("JUNK_TRANSITION", transitionStartTime, "", adPreloaded);
                break;
            case 305:
                AdStatsReporter.reportDuration("ANTIVIRUS_TRANSITION", transitionStartTime, "", adPreloaded);
                break;
            case 307:
                AdStatsReporter.reportDuration("MOMEY_BOOST_TRANSITION", transitionStartTime, "", adPreloaded);
                break;
        }
    }

    /**
     * Reports whether an interstitial was found when leaving the page, again only for result types
     * 302, 303, 305 and 307.
     */
    private void reportTransitionShown(int resultType, String adPreloaded) {
        switch (resultType) {
            case 302:
                AdStatsReporter.reportShow("CPU_TRANSITION", adPreloaded);
                break;
            case 303:
                AdStatsReporter.reportShow("JUNK_TRANSITION", adPreloaded);
                break;
            case 305:
                AdStatsReporter.reportShow("ANTIVIRUS_TRANSITION", adPreloaded);
                break;
            case 307:
                AdStatsReporter.reportShow("MOMEY_BOOST_TRANSITION", adPreloaded);
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "TransitionPage";
    }
}
