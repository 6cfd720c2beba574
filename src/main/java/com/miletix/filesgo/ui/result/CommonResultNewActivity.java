/*
 * Runs the result page shown after a feature finishes: a subclass supplies the scene number,
 * intent handling and content, and this base class binds the views, animates them in and fills a
 * recycler with one item, either a cached native ad or a feature card. onCreate reads the intent,
 * picks that item through createResultAd and schedules revealContent through uiHandler message
 * 103, timed by the shared-element transition when it is supported. A later native ad load, or
 * adTimeoutTask, can replace the item and refresh the list. Leaving goes through onBackPressed and
 * the overridden finish, which both read the "show_inter_ads_after_result" property to decide
 * which interstitial path runs before the activity closes. Statistics are reported per scene on
 * create, first resume, ad state changes and destroy.
 */
package com.miletix.filesgo.ui.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import clean.ShareResultDialog;
import clean.NotificationCleanHelper;
import clean.CleanManager;
import clean.ConfigHelper;
import clean.ResultFinishCallback;
import clean.InterstitialAdManager;
import clean.AdContainerFactory;
import clean.ResultAdItem;
import clean.AdType;
import clean.AdError;
import clean.AdInteractionListener;
import clean.AdLoadListener;
import clean.AdInfo;
import clean.AppUtils;
import clean.PropertyFileUtil;
import clean.TransitionSupport;
import clean.PrefsHelper;
import clean.AdStatsReporter;

import com.airbnb.lottie.LottieAnimationView;
import com.baselib.ui.views.recyclerview.stickyrecyclerview.CommonRecyclerView;
import com.baselib.utils.AnimatorUtils;
import com.baselib.utils.InstallTimeUtils;
import com.batterysave.activity.SavePowerActivity;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.miletix.filesgo.App;
import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.appclean.AppCleanActivity;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;
import com.miletix.filesgo.ui.main.fragment.HomeFragment;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.kot.applock.activity.AppLockMainActivity2;
import com.rubbish.scanner.base.BaseEventLoggerActivity;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.hulk.mediation.openapi.f;
import org.hulk.mediation.openapi.h;
import org.hulk.mediation.openapi.i;

public abstract class CommonResultNewActivity extends BaseEventLoggerActivity implements View.OnClickListener {
    private static boolean resultFlag;
    protected ImageView backButton;
    protected LinearLayout textLayout;
    protected TextView titleText;
    protected TextView contentText;
    protected TextView middleText;
    protected ImageView iconGo;
    protected RelativeLayout maskLayout;
    protected TextView markText;
    protected RelativeLayout leftLayout;
    protected TextView leftText;
    protected ImageView leftButton;
    protected ImageView arcImage;
    protected ImageView noShowImage;
    /**
     * Built in setupEnterAnimation: slideInAnimator moves the mask layout in, and its end starts
     * shakeAnimator on the left button. onDestroy cancels either one if it is still running.
     */
    ObjectAnimator slideInAnimator;
    ObjectAnimator shakeAnimator;
    /**
     * Passed to every view holder, to the anti-virus screen and to the click statistics. Nothing
     * in this class assigns it, so it stays null unless a subclass sets it.
     */
    public String pageId;
    /**
     * Stamped with elapsedRealtime by logResultShown and logResultEnter, then passed to
     * logResultLeave so the leave event can use the page's last action time.
     */
    long lastActionTime;
    /**
     * Read from the "backToHome" extra in readIntent. It defaults to true, both when the extra is
     * absent and when there is no intent.
     */
    private boolean backToHome = false;
    /**
     * Delivered through EventBus by onEventMain and cancelled in onDestroy, so an animation
     * started elsewhere does not outlive this page.
     */
    private Animation loadingAnimation;
    /**
     * False until the first onResume completes. onResume uses it to tell the initial resume apart
     * from a return to the page.
     */
    private boolean resumed = false;
    private FrameLayout bannerContainer;

    /**
     * Handler built with the no-argument constructor, so it posts to the looper of the thread that
     * creates the activity. Message 103 reveals the content, and 104 switches to the empty state
     * when there is no result item.
     */
    protected Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    onBackPressed();
                    break;
                case 103:
                    revealContent();
                    break;
                // Empty state: the placeholder image replaces the arc, and the recycler becomes
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                case 104:
                    noShowImage.setVisibility(View.VISIBLE);
                    arcImage.setVisibility(View.GONE);
                    contentRecycler.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    };


    private CommonRecyclerView contentRecycler;
    private ShareResultDialog shareDialog;
    private ResultAdItem resultAd;
    /**
     * Created lazily by the first loadHulkAds call and reused by later calls, so the config ids
     * used at creation stay in effect. It is released in onDestroy.
     */
    private i nativeAdLoader;
    /**
     * Empty until createResultAd sets "1" (a cached native ad was found) or "0" (it fell back to a
     * card or nothing). onAdLoaded reports "2" directly and leaves this field unchanged. The value
     * goes to every page statistics call.
     */
    private String adStateCode = "";
    /**
     * Read from the "SHOW_INTERSTITIAL_AD" extra, default true. When it is false, onCreate calls
     * showPreloadedAd instead.
     */
    private boolean showInterstitial = true;
    /**
     * Only getPageTitle reads it; its switch values match the card types used by
     * cardClickListener.
     */
    private int sceneType = -1;


    /**
     * Static, so the value is shared by every instance. This class only ever sets it to true, in
     * onBackPressed when the interstitial-after-result property is not 1.
     */
    public static boolean skipAdOnExit = false;
    /**
     * Static flag set in onCreate just before the result item is chosen. onLoadData clears it once
     * the recycler asks for its data.
     */
    public static boolean adRequestPending;

    /**
     * Guards revealContent. Message 103 can arrive both from the 300 ms fallback and from
     * onSharedElementEnd, and this flag makes the recycler refresh only once.
     */
    private boolean contentRevealed = false;
    /**
     * Ensures the bottom-to-up layout animation is attached to the recycler only when the first
     * view holder is created.
     */
    private boolean layoutAnimSet = false;

    private CommonRecyclerView.Callback adapterCallback = new CommonRecyclerView.Callback() {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int contentType) {
            // This is done here and not in onCreate, so the animation only starts once the
            // recycler actually begins building rows.
            if (!layoutAnimSet) {
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layoutanim_bottom_to_up);
                contentRecycler.setLayoutAnimation(controller);
                layoutAnimSet = true;
            }
            // Holder choice depends on the content type plus the page id, the shared current
            // result type and this page's scene. Rows for different scenes can therefore differ
            // for the same content type.
            return ResultHolderFactory.create(context, parent, contentType, pageId,
                    ResultCommonTransitionActivity.currentResultType, getScene());
        }

        @Override
        public void onLoadData(List<ResultAdItem> items) {
            // The recycler pulls its data at this point, so the request is no longer pending.
            // resultAd is appended as it is, which may be null when createResultAd found neither
            // an ad nor a card.
            adRequestPending = false;
            items.add(resultAd);
        }
    };

    /**
     * Card types 1 to 9 each start one feature screen and then call finish. Because finish is
     * overridden, closing may first show an interstitial. Type 1 also logs a function click, with
     * the source tag looked up for scene 305.
     */
    private ResultCard.OnCardClickListener cardClickListener = new ResultCard.OnCardClickListener() {
        @Override
        public void onCardClick(ResultCard data) {
            switch (data.getType()) {
                case 1:
                    AdStatsReporter.logFunctionClick(
                            pageId,
                            "Antivirus",
                            "Antivirus",
                            "",
                            com.ads.view.ResultAdManager.getSourceTag(CommonResultNewActivity.this, 305),
                            "", ""
                    );
                    openAntiVirus();
                    finish();
                    break;
                case 2:
                    openNotificationCleaner();
                    finish();
                    break;
                case 3:
                    openAppLock();
                    finish();
                    break;
                case 4:
                    openJunkClean();
                    finish();
                    break;
                case 5:
                    openMemoryBoost();
                    finish();
                    break;
                case 6:
                    openCpuCooler();
                    finish();
                    break;
                case 7:
                    openPowerSaver();
                    finish();
                    break;
                case 8:
                    openWhatsAppCleaner();
                    finish();
                    break;
                case 9:
                    openFacebookCleaner();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * When true, the next onRestart leaves the page through onBackPressed and then resets the
     * flag. Nothing in this class sets it to true.
     */
    private boolean needBackOnRestart = false;

    /**
     * Set on the first resume that reaches the ad branch. That resume only arms the reload; later
     * resumes can load ads.
     */
    private boolean firstResumeDone = false;
    /**
     * Ensures logResultEnter is reported only for the first onResume of this instance.
     */
    boolean pageReported = false;
    private boolean adLoadFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so every view field is still null while handleIntent
        // executes.
        readIntent();
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(102);
        }
        // Registration is balanced by the unregister call in onDestroy. Without it, onEventMain
        // would never receive the animation.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_common_result_new);
        setStatusBarColor(getResources().getColor(R.color.color_main));
        backButton = (ImageView) findViewById(R.id.layout_common_result_back);
        textLayout = (LinearLayout) findViewById(R.id.layout_common_result_text_ll);
        // Shared-element transitions match views by name, so "RESULT" here and "CONTENT" below
        // must equal the names used on the screen that opens this one.
        ViewCompat.setTransitionName(textLayout, "RESULT");
        titleText = (TextView) findViewById(R.id.layout_common_result_text_title);
        contentText = (TextView) findViewById(R.id.layout_common_result_text_content);
        middleText = (TextView) findViewById(R.id.layout_common_result_text_middle);
        iconGo = (ImageView) findViewById(R.id.layout_common_result_text_icongo);
        leftLayout = (RelativeLayout) findViewById(R.id.layout_common_left_ll);
        leftText = (TextView) findViewById(R.id.layout_common_left_text);
        leftButton = (ImageView) findViewById(R.id.layout_common_left_btn);
        maskLayout = (RelativeLayout) findViewById(R.id.layout_common_mask_rl);
        markText = (TextView) findViewById(R.id.layout_common_mark_text);
        contentRecycler = (CommonRecyclerView) findViewById(R.id.layout_common_result_rl);
        arcImage = (ImageView) findViewById(R.id.result_arc);
        noShowImage = (ImageView) findViewById(R.id.result_no_show);
        bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
        ViewCompat.setTransitionName(contentRecycler, "CONTENT");

        showInterstitial = getIntent().getBooleanExtra("SHOW_INTERSTITIAL_AD", true);
        if (!showInterstitial) {
            showPreloadedAd();
        }
        int scene = getScene();
        // The share entry is considered only for scenes 303, 305 and 307, and is shown only when a
        // share API instance exists, both id and link properties are non-empty and the enable flag
        // equals 1. Otherwise those scenes keep the layout's default visibility, while all other
        // scenes hide it.
        if (303 == scene || 307 == scene || 305 == scene) {
            String weChatId = PropertyFileUtil.getString(this.getApplicationContext(), "",
                    "we_chat_id", "");
            int isShareOn = PropertyFileUtil.getInt(this.getApplicationContext(), "",
                    "rubbish_result_share_enable", 0);
            String shareLink = PropertyFileUtil.getString(this.getApplicationContext(), "",
                    "share_link", "");
            if (App.wxApi != null && !TextUtils.isEmpty(weChatId) && isShareOn == 1 && !TextUtils.isEmpty(shareLink)) {
                findViewById(R.id.ll_share).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_share).setOnClickListener(this);
                LottieAnimationView lav = (LottieAnimationView) findViewById(R.id.lav_share);
                // The Lottie animation only plays when the share entry is actually made visible.
                lav.playAnimation();
            }
        } else {
            findViewById(R.id.ll_share).setVisibility(View.GONE);
        }
        // With transitions, 103 is first queued at 300 ms as a fallback. onSharedElementStart
        // cancels it, and onSharedElementEnd re-queues it after the window's enter delay, so the
        // list appears after the shared element settles.
        if (TransitionSupport.isSupported()) {
            uiHandler.sendEmptyMessageDelayed(103, 300);
            TransitionSet transitionSet = new TransitionSet();
            getWindow().setEnterTransition(transitionSet);
            setEnterSharedElementCallback(new SharedElementCallback() {
                                              @Override
                                              public void onSharedElementStart(List<String> names,
                                                                               List<View> views,
                                                                               List<View> snapshots) {
                                                  if (uiHandler.hasMessages(103)) {
                                                      uiHandler.removeMessages(103);
                                                  }
                                              }

                                              @Override
                                              public void onSharedElementEnd(List<String> names,
                                                                             List<View> views,
                                                                             List<View> snapshots) {
                                                  long delay = TransitionSupport.getEnterDelay(getWindow(), true);
                                                  uiHandler.sendEmptyMessageDelayed(103, delay);
                                              }
                                          }

            );
        } else {
            // Without transition support there is no shared-element callback, so the reveal is
            // timed only by the enter delay the helper computes for the window.
            long delay = TransitionSupport.getEnterDelay(getWindow(), false);
            uiHandler.sendEmptyMessageDelayed(103, delay);
        }
        // The subclass fills the page before the recycler gets its callback. That callback later
        // supplies holders and the resultAd row.
        initContent();
        contentRecycler.setCallback(adapterCallback);
        backButton.setOnClickListener(this);
        // Marked pending before createResultAd runs. createResultAd may start an ad load, and the
        // recycler's onLoadData is what clears the flag.
        adRequestPending = true;
        resultAd = createResultAd(getScene());
        if (resultAd != null) {
            resultAd.getType();
        }
        onContentReady();
        // With neither a cached ad nor a card, the empty-state message hides the arc and the list.
        if (resultAd == null) {
            uiHandler.sendEmptyMessage(104);
        }
        // Must come after createResultAd, which is what sets adStateCode to "0" or "1" for this
        // report.
        logResultShown(getScene(), adStateCode);
        int showInterAfterResult = PropertyFileUtil.getInt(this, "juhe_inter_ads_on.prop",
                "show_inter_ads_after_result", 0);
        // A value of 0, which is also the default, is the case where finish shows an
        // InterstitialAdManager ad. The ad is preloaded here with the same getAdType value that
        // finish will use.
        if (showInterAfterResult == 0) {
            int adType = getAdType();
            InterstitialAdManager.getInstance(getApplicationContext()).preload(adType);
        }
    }

    protected abstract void handleIntent(Intent intent);

    public abstract void initContent();

    protected abstract int getScene();

    protected abstract int getAdScene();

    @Override
    protected String getPageName() {
        return "ResultPage";
    }

    @Override
    protected boolean shouldReportPage() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        // Maps sceneType to the page title used for reporting. Values 1 to 9 give feature names,
        // 100 gives an empty title, and any other value gives null.
        switch (sceneType) {
            case 7:
                return "Power Saver";
            case 3:
                return "App Lock";
            case 5:
                return "Memory Boost";
            case 8:
                return "WhatsApp Cleaner";
            case 9:
                return "Facebook Cleaner";
            case 1:
                return "Anti Virus";
            case 4:
                return "Junk Files";
            case 6:
                return "Cpu Cooler";
            case 2:
                return "Notification Cleaner";
            case 100:
                return "";
            default:
                return null;
        }
    }

    /**
     * POSTING mode calls this on the thread that posted the event, with no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMain(ResultAnimationEvent event) {
        this.loadingAnimation = event.getAnimation();
    }

    /**
     * Deferred to the first global layout, because the slide needs the mask's measured width. For
     * example, a mask 1080 px wide starts at translationX 1080, fully off to the right, and ends
     * at 0.
     */
    protected void setupEnterAnimation() {
        maskLayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // On API levels below 16 the listener is never removed, so the
                                // animators would be rebuilt on every later layout pass.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    maskLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                                slideInAnimator =
                                        AnimatorUtils.ofFloat(
                                                maskLayout,
                                                View.TRANSLATION_X,
                                                maskLayout.getWidth(),
                                                0)
                                                .setDuration(700);
                                slideInAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        // The mask becomes visible only when the slide actually
                                        // starts, after its 1500 ms start delay, so it is not seen
                                        // sitting in its final place first.
                                        maskLayout.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (shakeAnimator != null) {
                                            shakeAnimator.start();
                                        }
                                    }
                                });
                                // The shake alternates between -3 and +3 of the qb_px_3 dimension
                                // over 700 ms. It runs only after the slide ends, through the
                                // listener above.
                                float shakeSize = getResources().getDimension(R.dimen.qb_px_3);
                                shakeAnimator =
                                        AnimatorUtils.ofFloat(
                                                leftButton,
                                                View.TRANSLATION_X,
                                                -shakeSize,
                                                shakeSize,
                                                -shakeSize,
                                                shakeSize)
                                                .setDuration(700);
                                slideInAnimator.setStartDelay(1500);
                                slideInAnimator.start();
                            }
                        });
    }

    /**
     * Shows the list by refreshing the recycler, which makes it call onLoadData and create
     * holders. The guard keeps a second 103 message from refreshing again.
     */
    private void revealContent() {
        if (contentRevealed) {
            return;
        }
        contentRevealed = true;
        if (contentRecycler != null) {
            contentRecycler.refresh();
        }
    }

    /**
     * A native ad already cached for the scene wins and is reported with state "1". Otherwise
     * state "0" is reported, a fresh load may start, adTimeoutTask is armed to pick up a late
     * cached ad, and the factory's feature card is returned, which may be null.
     */
    private ResultAdItem createResultAd(int scene) {
        h ad = com.ads.view.ResultAdManager.getInstance().getCachedNativeAd(scene);
        if (ad != null) {
            NativeAdItem cacheAd = new NativeAdItem();
            cacheAd.hulkAd = ad;
            cacheAd.listener = cardClickListener;
            adStateCode = "1";
            reportAdState(getScene(), adStateCode);
            return cacheAd;
        }
        // The retry is armed only when the config helper reports enabled. It runs once, 2 seconds
        // later, unless onDestroy removes it first.
        if (uiHandler != null && ConfigHelper.get(
                AppUtils.getContext()).isEnabled()) {
            uiHandler.postDelayed(adTimeoutTask, 2_000);
        }
        adStateCode = "0";
        reportAdState(getScene(), adStateCode);
        preloadAdIfOnline();
        ResultCard card = ResultCardFactory.getInstance().create(this, scene);
        if (card != null) {
            card.listener = cardClickListener;
        }
        return card;
    }

    /**
     * CLEAR_TOP makes the system reuse an existing CPU scan activity in the task instead of
     * stacking a new one. The extras pass -1 as the temperature and identify this page as the
     * source.
     */
    private void openCpuCooler() {
        Intent intent = new Intent(CommonResultNewActivity.this, CpuScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("temp", -1f);
        intent.putExtra("key_statistic_constants_from_source", "ResultPage");
        intent.putExtra("from", 1);
        startActivity(intent);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Cpu Cooler");
    }

    private void openFacebookCleaner() {
        // The app-clean screen opens only when the home screen has already produced a scan result
        // to hand over through CleanManager. The jump is still logged when it has not.
        if (HomeFragment.facebookCleaner != null) {
            Intent intent = new Intent(CommonResultNewActivity.this, AppCleanActivity.class);
            CleanManager.getInstance().setCleanData(HomeFragment.facebookCleaner.result);
            startActivity(intent);
        }
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Facebook Cleaner");
    }

    private void openWhatsAppCleaner() {
        if (HomeFragment.whatsAppCleaner != null) {
            Intent intent = new Intent(CommonResultNewActivity.this, AppCleanActivity.class);
            CleanManager.getInstance().setCleanData(HomeFragment.whatsAppCleaner.result);
            startActivity(intent);
        }
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "WhatsApp Cleaner");
    }

    private void openJunkClean() {
        Intent intent = new Intent(this, RubbishCleanScanActivity.class);
        intent.putExtra("key_statistic_constants_from_source", "ResultPage");
        startActivity(intent);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Junk Files");
    }


    private void openAntiVirus() {
        AntiVirusFastScanActivity.start(CommonResultNewActivity.this, "Result Page", pageId);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Anti Virus");
    }

    private void openNotificationCleaner() {
        NotificationCleanHelper.open(CommonResultNewActivity.this);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Notification Cleaner");
    }

    private void openMemoryBoost() {
        Intent boostIntent = new Intent(CommonResultNewActivity.this, NotificationBoostActivity.class);
        startActivity(boostIntent);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Memory Boost");
    }

    private void openAppLock() {
        AppLockMainActivity2.start(CommonResultNewActivity.this);
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "App Lock");
    }

    private void openPowerSaver() {
        // The power saver is switched on first if it is disabled, so the screen it opens starts
        // enabled.
        if (!SavePowerActivity.isEnabled(this)) {
            SavePowerActivity.setEnabled(this, true);
        }
        SavePowerActivity.start(CommonResultNewActivity.this, "HomePage");
        AdStatsReporter.logFunctionJump(ResultHolderFactory.getSourceName(getScene()), "Power Saver");

    }

    private long lastAdShownTime = 0;
    private long resumeTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Ads are reloaded only when the user returns to the page. For example, the first resume
        // only sets resumed, and the next qualifying resume only sets firstResumeDone. A later
        // resume at least 2001 ms after the last load then calls loadHulkAds and logs a page view.
        // lastAdShownTime starts at 0, so the first real reload always passes the time check.
        if (resumed && contentRecycler != null && shouldShowResultAd(this)) {
            resumeTime = System.currentTimeMillis();
            if (resumeTime - lastAdShownTime > 2000 && firstResumeDone) {
                lastAdShownTime = resumeTime;
                loadHulkAds();
                reportPageView(getScene());
            }
            firstResumeDone = true;
        }
        resumed = true;

        // logResultEnter also stamps lastActionTime, which is later used by logResultLeave.
        if (!pageReported) {
            pageReported = true;
            logResultEnter(getScene(), adStateCode);
        }
    }

    private void reportPageView(int scene) {
        // Page-view events exist only for scenes 302, 303, 305, 307, 308 and 315. Any other scene
        // logs nothing.
        switch (scene) {
            case 302:
                AdStatsReporter.logEvent("CpuCooler", "", "pv_show", "CpuCoolerResultPage", "", "", "", "", "", "");
                break;
            case 303:
                AdStatsReporter.logEvent("JunkFiles", "", "pv_show", "JunkFilesResultPage", "", "", "", "", "", "");
                break;
            case 305:
                AdStatsReporter.logEvent("AntiVirus", "", "pv_show", "VirusResultPage", "", "", "", "", "", "");
                break;
            case 315:
                AdStatsReporter.logEvent("FullScan", "", "pv_show", "FullScanResultPage", "", "", "", "", "", "");
                break;
            case 307:
                AdStatsReporter.logEvent("MemoryBoost", "", "pv_show", "MemoryBoostResultPage", "", "", "", "", "", "");
                break;
            case 308:
                AdStatsReporter.logEvent("NotifyCleaner", "", "pv_show", "NotifyCleanerResultPage", "", "", "", "", "", "");
                break;
            default:
                break;
        }
    }


    private void loadHulkAds() {
        int scene = getScene();
        // The built-in default ids for the scene are used unless the "juhe_result_ads_config.prop"
        // file supplies non-empty values under the manager's keys. An empty string from the file
        // keeps the default.
        String configId = com.ads.view.ResultAdManager.getInstance().getDefaultConfigId(scene);
        String configuredId = PropertyFileUtil.getString(this, "juhe_result_ads_config.prop",
                com.ads.view.ResultAdManager.getInstance().getConfigIdKey(scene), configId);
        String backupConfigId = com.ads.view.ResultAdManager.getInstance().getDefaultBackupConfigId(scene);
        String configuredBackupId = PropertyFileUtil.getString(this, "juhe_result_ads_config.prop",
                com.ads.view.ResultAdManager.getInstance().getBackupConfigIdKey(scene), backupConfigId);

        if (!TextUtils.isEmpty(configuredId)) {
            configId = configuredId;
        }

        if (!TextUtils.isEmpty(configuredBackupId)) {
            backupConfigId = configuredBackupId;
        }

        org.hulk.mediation.openapi.j adOptions = new org.hulk.mediation.openapi.j.a(AdType.NATIVE_TYPE_156_100)
                .a(1)
                .e(32)
                .a();
        // The loader is built once with the ids resolved on the first call. Later calls skip
        // construction, so ids changed afterwards have no effect on this instance.
        if (nativeAdLoader == null) {
            nativeAdLoader = new i(getApplicationContext().getApplicationContext(), configId,
                    backupConfigId, adOptions);
        }
        // When nativeAdLoader.c() returns true, the method stops without attaching a listener or
        // calling a().
        if (nativeAdLoader.c()) {
            return;
        }
        nativeAdLoader.a(new AdLoadListener<h>() {
            @Override
            public void onAdLoaded(h ad, boolean fromCache) {
                // A loaded ad replaces the current item even if a card was already shown, and the
                // list is refreshed so onLoadData appends the new item.
                if (ad != null) {
                    reportAdState(getScene(), "2");
                    NativeAdItem cacheAd = new NativeAdItem();
                    cacheAd.hulkAd = ad;
                    cacheAd.listener = cardClickListener;
                    resultAd = cacheAd;
                    if (resultAd == null) {
                        uiHandler.sendEmptyMessage(104);
                    } else {
                        contentRecycler.refresh();
                    }
                }
                if (ad != null) {
                    final String title = ad.l();
                    final String desc = ad.b();
                    final String sourceId = ad.n();
                    final String btnText = ad.m();
                    com.ads.view.ResultAdManager.logAdResult(getScene(), "", title, desc, sourceId, btnText);
                    // This counter is the one shouldShowResultAd compares against 3, so each
                    // successful load counts toward that limit.
                    int value = PrefsHelper.getInt(CommonResultNewActivity.this, "result_show_ad_count", 0);
                    PrefsHelper.putInt(CommonResultNewActivity.this, "result_show_ad_count", ++value);
                }
            }

            @Override
            public void onAdFailed(AdError error, AdInfo info) {
                // Failures are logged only when placement info is present. Nothing is replaced, so
                // the current card or ad stays on screen.
                if (info != null) {
                    String placementId = info.getAdPlacementId();
                    String sourceName = info.getSourceName();
                    String unitId = info.getUnitId();
                    String sourceType = info.getSourceType();
                    String sdkSource = error.source;
                    com.ads.view.ResultAdManager.logAdResult(getScene(), sdkSource, placementId, sourceName, unitId, sourceType);
                }
            }

            @Override
            public void onRealStartRequest(AdInfo info) {
                if (info != null) {
                    String placementId = info.getAdPlacementId();
                    String unitId = info.getUnitId();
                    String sourceName = info.getSourceName();
                    com.ads.view.ResultAdManager.logAdEvent(getScene(), "", placementId, unitId, sourceName);
                }
            }
        });
        nativeAdLoader.a();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is reset after onBackPressed, so the back action happens at most once per
        // setting.
        if (needBackOnRestart) {
            onBackPressed();
            needBackOnRestart = false;
        }
    }

    @Override
    public void onBackPressed() {
        int showInterAfterResult = PropertyFileUtil.getInt(this, "juhe_inter_ads_on.prop",
                "show_inter_ads_after_result", 0);
        // With the property at anything other than 1, the page exits directly, and finish may
        // still show an InterstitialAdManager ad. With 1, the interstitial comes from
        // ResultAdManager for the intent's scene instead.
        if (showInterAfterResult != 1) {
            skipAdOnExit = true;
            com.ads.view.ResultAdManager.getInstance().onPageExit(getScene());
            finish();
        } else {
            showInterstitialAd();
        }
    }

    private void showInterstitialAd() {
        if (isFinishing()) {
            return;
        }
        // The scene comes from the "AD_INTERACTION_TYPE" extra and defaults to -1 when that extra
        // is missing.
        final int adScene = getIntent().getIntExtra("AD_INTERACTION_TYPE", -1);
        final f ad = com.ads.view.ResultAdManager.getInstance().getInterstitialAd(adScene);
        if (ad != null) {
            if (isFinishing()) {
                return;
            }
            ViewGroup adView = AdContainerFactory.create(adScene, ad.m(), getApplicationContext());
            // Binds the ad's title, description, icon, image, button, source label and close
            // button to view ids in the container built for this scene.
            ad.a(new org.hulk.mediation.openapi.e.a(adView)
                    .a(R.id.big_ads_app_name)
                    .b(R.id.big_ads_desc)
                    .d(R.id.big_ads_icon)
                    .f(R.id.big_ads_img)
                    .c(R.id.big_ads_btn)
                    .e(R.id.resule_ads_source)
                    .g(R.id.result_ads_close)
                    .a()
            );
            String placementId = ad.g();
            String requestId = ad.h();
            String adFormat = ad.f();
            String adSource = ad.e();
            // Only scenes 701 and 703 produce statistics in reportInterstitialEvent. For other
            // scenes the show, impression and click events are silent.
            reportInterstitialEvent(adScene, ad, "ad_show", placementId, requestId, adSource, adFormat);
            ad.a(new AdInteractionListener() {
                @Override
                public void onAdClosed() {
                    if (!isFinishing()) {
                        finish();
                    }
                }

                @Override
                public void onAdImpression() {
                    reportInterstitialEvent(adScene, ad, "ad_impression", placementId, requestId, adSource, adFormat);
                }

                @Override
                public void onAdClicked() {
                    reportInterstitialEvent(adScene, ad, "ad_click", placementId, requestId, adSource, adFormat);
                }
            });
            // The page finishes 300 ms after the ad is shown, whether or not it has been closed.
            // onDestroy clears this runnable if the page is destroyed before it runs.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 300);
        } else {
            finish();
        }
    }

    private void reportInterstitialEvent(int adScene, f ad, String event,
                                         String placementId, String requestId, String adSource, String adFormat) {
        // Maps the interstitial scene to a feature name and a transition-page label. Only 701 and
        // 703 are reported.
        switch (adScene) {
            case 701:
                AdStatsReporter.logEvent("AntiVirus", placementId, event, "AntiVirusTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            case 703:
                AdStatsReporter.logEvent("FullScan", placementId, event, "FullScanTransitionPage", adSource, "interstitial", adFormat, "", requestId, "");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void readIntent() {
        Intent intent = this.getIntent();
        // A missing intent leaves backToHome at its initial false, yet handleIntent is still
        // called and receives null.
        if (intent != null) {
            this.backToHome = intent.getBooleanExtra("backToHome", true);
        }
        this.handleIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_common_result_back:
                onBackButtonClick();
                break;
            case R.id.ll_share:
                // The dialog is created on first use and reused afterwards, so repeated taps show
                // the same fragment instance.
                if (shareDialog == null) {
                    shareDialog = ShareResultDialog.newInstance();
                }
                shareDialog.show(getSupportFragmentManager(), CommonResultNewActivity.class.getSimpleName());
                AdStatsReporter.logOperation(null, "share_weixin_result", null);
                break;
            default:
                break;
        }
    }

    public void onBackButtonClick() {
        onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup must cancel every pending source of callbacks: the shared animation, all handler
        // messages including the reveal and the delayed finish, both animators and the ad loader.
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacks(adTimeoutTask);
            // The null token removes every pending message and runnable, so the earlier
            // adTimeoutTask removal is covered by this call too.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (slideInAnimator != null && slideInAnimator.isRunning()) {
            slideInAnimator.cancel();
        }
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            shakeAnimator.cancel();
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.d();
        }
        // Matches the registration in onCreate. The leave event is logged last, using the
        // lastActionTime stamped earlier.
        EventBus.getDefault().unregister(this);
        logResultLeave(getScene());
    }

    @Override
    protected boolean isAdBlocked() {
        return super.isAdBlocked();
    }

    @Override
    protected boolean isBackEnabled() {
        // When transitions are supported this returns false, and with no support it returns true.
        return !TransitionSupport.isSupported();
    }

    // Ads are shown when protection is off, the protection period has passed, or fewer than 3 ads were shown.
    private boolean shouldShowResultAd(Context context) {
        String switchVal = PropertyFileUtil.getString(this, "result_ads_config.prop",
                "result_ad_protect_switch", "1");
        if (!switchVal.equals("1")) {
            return true;
        }
        // Hours since install are found by whole-hour integer division. For example, an install 23
        // h 59 min ago gives 23, which is below the default 24, so the decision falls to the
        // count. With result_show_ad_count at 3, the method returns false.
        int protectHour = PropertyFileUtil.getInt(this, "result_ads_config.prop",
                "result_ad_protect_hour", 24);
        long currentHour = (System.currentTimeMillis() - InstallTimeUtils.getInstallTime(context)) / (1000 * 60 * 60);
        if (protectHour <= currentHour) {
            return true;
        }
        int value = PrefsHelper.getInt(context, "result_show_ad_count", 0);
        return value < 3;
    }

    /**
     * Only scenes 302, 303, 305 and 307 have statistics labels. The time stamp is still updated
     * for every scene.
     */
    private void logResultEnter(int scene, String adCode) {
        lastActionTime = SystemClock.elapsedRealtime();
        switch (scene) {
            case 302:
                AdStatsReporter.logEnter("CPU_RESULT", "", adCode);
                break;
            case 303:
                AdStatsReporter.logEnter("JUNK_RESULT", "", adCode);
                break;
            case 305:
                AdStatsReporter.logEnter("ANTIVIRUS_RESULT", "", adCode);
                break;
            case 307:
                AdStatsReporter.logEnter("MOMEY_BOOST_RESULT", "", adCode);
                break;
            default:
                break;
        }
    }

    private void logResultShown(int scene, String adCode) {
        lastActionTime = SystemClock.elapsedRealtime();
        switch (scene) {
            case 302:
                AdStatsReporter.logShown("CPU_RESULT", adCode);
                break;
            case 303:
                AdStatsReporter.logShown("JUNK_RESULT", adCode);
                break;
            case 305:
                AdStatsReporter.logShown("ANTIVIRUS_RESULT", adCode);
                break;
            case 307:
                AdStatsReporter.logShown("MOMEY_BOOST_RESULT", adCode);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the adStateCode stored on the activity, not a parameter, so it reports the state set by
     * createResultAd.
     */
    private void logResultLeave(int scene) {
        switch (scene) {
            case 302:
                AdStatsReporter.logLeave("CPU_RESULT", lastActionTime, "", adStateCode);
                break;
            case 303:
                AdStatsReporter.logLeave("JUNK_RESULT", lastActionTime, "", adStateCode);
                break;
            case 305:
                AdStatsReporter.logLeave("ANTIVIRUS_RESULT", lastActionTime, "", adStateCode);
                break;
            case 307:
                AdStatsReporter.logLeave("MOMEY_BOOST_RESULT", lastActionTime, "", adStateCode);
                break;
            default:
                break;
        }
    }

    /**
     * Called from createResultAd with "0" or "1" and from onAdLoaded with "2". Scenes other than
     * 302, 303, 305 and 307 are not reported.
     */
    private void reportAdState(int scene, String adCode) {
        switch (scene) {
            case 302:
                AdStatsReporter.logAdState("CPU_RESULT", adCode);
                break;
            case 303:
                AdStatsReporter.logAdState("JUNK_RESULT", adCode);
                break;
            case 305:
                AdStatsReporter.logAdState("ANTIVIRUS_RESULT", adCode);
                break;
            case 307:
                AdStatsReporter.logAdState("MOMEY_BOOST_RESULT", adCode);
                break;
            default:
                break;
        }
    }

    /**
     * Used only by adTimeoutTask before it swaps in a late cached ad, so the label's stored
     * statistics are reset first.
     */
    private void clearResultStats(int scene) {
        switch (scene) {
            case 302:
                AdStatsReporter.clearStats("CPU_RESULT");
                break;
            case 303:
                AdStatsReporter.clearStats("JUNK_RESULT");
                break;
            case 305:
                AdStatsReporter.clearStats("ANTIVIRUS_RESULT");
                break;
            case 307:
                AdStatsReporter.clearStats("MOMEY_BOOST_RESULT");
                break;
            default:
                break;
        }
    }

    // Retries picking up a cached native ad that arrived after the page was created.
    private Runnable adTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // If the cache is still empty at this point nothing happens, and the card chosen
            // earlier stays.
            final h hulkAd = com.ads.view.ResultAdManager.getInstance().getCachedNativeAd(getScene());
            if (hulkAd != null) {
                clearResultStats(getScene());
                if (uiHandler != null) {
                    uiHandler.removeCallbacks(adTimeoutTask);
                }
                NativeAdItem ad = new NativeAdItem();
                ad.hulkAd = hulkAd;
                ad.listener = cardClickListener;
                resultAd = ad;
                if (resultAd == null) {
                    uiHandler.sendEmptyMessage(104);
                } else {
                    contentRecycler.refresh();
                }
            }
        }
    };

    /**
     * Returns early when org.interlaken.common.net.a.a returns false. Otherwise only scenes 302,
     * 303, 305 and 307 start a native ad load.
     */
    private void preloadAdIfOnline() {
        if (!org.interlaken.common.net.a.a(AppUtils.getContext())) {
            return;
        }
        int scene = getScene();
        if (scene == 302 || scene == 303 ||
                scene == 305 || scene == 307) {
            loadHulkAds();
        }
    }

    /**
     * Same check and scene set as preloadAdIfOnline, but it asks the manager to show an ad for
     * getAdScene, which can differ from getScene.
     */
    private void showPreloadedAd() {
        if (!org.interlaken.common.net.a.a(AppUtils.getContext())) {
            return;
        }
        int scene = getScene();
        if (scene == 302 || scene == 303 ||
                scene == 305 || scene == 307) {
            com.ads.view.ResultAdManager.getInstance().showAd(getAdScene(), this, "", null);
        }
    }

    @Override
    public void finish() {
        // Property value 1 means the interstitial was already handled by showInterstitialAd, so
        // the activity closes at once. Every other value shows an InterstitialAdManager ad first.
        int showInterAfterResult = PropertyFileUtil.getInt(this, "juhe_inter_ads_on.prop",
                "show_inter_ads_after_result", 0);
        if (showInterAfterResult == 1) {
            super.finish();
            return;
        }
        final int adType = getAdType();
        InterstitialAdManager.getInstance(this).show(adType, new ResultFinishCallback() {
            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // The activity closes only from here or from onAdError. onAdShown and onAdClicked
                // leave it open.
                CommonResultNewActivity.super.finish();
            }

            @Override
            public void onAdError() {
                CommonResultNewActivity.super.finish();
            }
        });
    }

    /**
     * Maps the scene to the interstitial type that onCreate preloads and finish shows, so both use
     * the same ad. For example, scene 303 gives 3, and unlisted scenes give 0.
     */
    public int getAdType() {
        int scene = getScene();
        int adType;
        switch (scene) {
            case 307:
                adType = 2;
                break;
            case 308:
                adType = 5;
                break;
            case 310:
            case 311:
                adType = 15;
                break;
            case 315:
                adType = 6;
                break;
            case 328:
                adType = 14;
                break;
            case 333:
            case 511:
                adType = 12;
                break;
            case 507:
                adType = 10;
                break;
            case 302:
                adType = 4;
                break;
            case 303:
                adType = 3;
                break;
            case 304:
                adType = 7;
                break;
            case 305:
                adType = 8;
                break;
            default:
                adType = 0;

        }
        return adType;
    }
}
