/*
 * Builds the home screen: a header ViewPager, function buttons and a card list fed by a
 * storage-category scan, with ad cards mixed in. Scan callbacks and background tasks post results
 * as Handler message 201; updateCard and createCard then edit the cards list and post 202, 203 or
 * 204 to remove, insert or redraw rows. Ad cards come from loadTopAd, loadAdsDelayed and messages
 * 209 to 211, gated by canShowTopAd. The header keeps the top banner at index 0 and adds an ad
 * page at index 1 once page ad 320 is ready. Card clicks leave pendingCardType and needRefresh for
 * onFragmentResume.
 */
package com.miletix.filesgo.ui.main.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bolts.Continuation;
import bolts.Task;

import clean.AdCardHolder;
import clean.AdPageFragment;
import clean.ApkCleanData;
import clean.ApkCleanHandler;
import clean.AppCleanData;
import clean.AppLabelUtils;
import clean.AppUsageInfo;
import clean.AppUsageManager;
import clean.AppUtils;
import clean.AudioCleanData;
import clean.AudioCleanHandler;
import clean.BannerAdListener;
import clean.BaseCardHolder;
import clean.BaseCleanData;
import clean.BaseFragment;
import clean.CardClickChain;
import clean.CardHolderFactory;
import clean.CleanInfo;
import clean.CleanManager;
import clean.CleanResultCache;
import clean.DefaultCardHandler;
import clean.DensityUtils;
import clean.DeviceUtils;
import clean.DocumentCleanData;
import clean.DocumentCleanHandler;
import clean.DownloadCleanData;
import clean.DownloadCleanHandler;
import clean.DuplicateCleanData;
import clean.DuplicateCleanHandler;
import clean.FacebookCleanData;
import clean.FacebookCleanHandler;
import clean.FeedAdListener;
import clean.FloatPermissionDialog;
import clean.FloatWindowHandler;
import clean.FloatWindowSwitch;
import clean.FullScanEvent;
import clean.HomeCardAdapter;
import clean.HomePagerAdapter;
import clean.ImageCleanData;
import clean.ImageCleanHandler;
import clean.InstalledApps;
import clean.LargeFileCleanData;
import clean.LargeFileCleanHandler;
import clean.LocalAdData;
import clean.LocalAdHandler;
import clean.MemesCleanData;
import clean.MemesCleanHandler;
import clean.NativeAdData;
import clean.NativeAdHandler;
import clean.NotificationCleanData;
import clean.NotificationCleanHandler;
import clean.NotificationCleanHelper;
import clean.NotifyAppInfo;
import clean.NotifyBlockList;
import clean.NotifyStatusStore;
import clean.PageAdListener;
import clean.PrefsHelper;
import clean.PropertyFileUtil;
import clean.RefreshHomeAdEvent;
import clean.ResourceUtils;
import clean.ScanGroup;
import clean.ShortVideoCleanData;
import clean.ShortVideoCleanHandler;
import clean.ShortVideoScanner;
import clean.ShortVideoSwitch;
import clean.StartScanEvent;
import clean.StatsReporter;
import clean.TopBannerData;
import clean.TopBannerFragment;
import clean.UninstallCleanData;
import clean.UninstallCleanHandler;
import clean.VideoCleanData;
import clean.VideoCleanHandler;
import clean.WeChatCleanHandler;
import clean.WhatsAppCleanData;
import clean.WhatsAppCleanHandler;

import com.ads.floating.FloatingAdManager;
import com.ads.view.AdManager;
import com.baselib.utils.InstallTimeUtils;
import com.baselib.utils.PackageUtils;
import com.batterysave.activity.SavePowerActivity;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.cleanapp.av.ui.activity.AntivirusFullScanActivity;
import com.miletix.filesgo.App;
import com.miletix.filesgo.R;
import com.miletix.filesgo.db.db.popup.AlreadyInstallApp;
import com.miletix.filesgo.db.db.popup.InstallAppDatabase;
import com.miletix.filesgo.floatwindow.service.StartFloatBallService;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;
import com.miletix.filesgo.ui.cleaner.downloadclean.DownLoadCleanerActivity;
import com.miletix.filesgo.ui.cleaner.image.ImageCleanerActivity;
import com.miletix.filesgo.ui.main.AdShowRecord;
import com.miletix.filesgo.ui.main.AdSlot;
import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.miletix.filesgo.ui.ui.IndicatorView;
import com.miletix.filesgo.utils.UnusedAppUtils;
import com.kot.applock.activity.AppLockPasswordActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.notification.scene.WeatherNoticeHelper;
import com.shortvideoclean.activity.ShortVideoCleanScanActivity;
import com.tbu.lib.permission.PermissionConstants;
import com.tbu.lib.permission.ui.PermissionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.hulk.mediation.openapi.MediationAd;

/**
 * Implements View.OnClickListener for the top function buttons and the right icon; initViews
 * registers this fragment as their listener and onClick dispatches on the view id.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Passed to the PatchProxy.proxy call that opens each method; when the returned result reports
     * isSupported, the method returns that result (or just returns, for void methods) without
     * running its own body. The anonymous classes below use this same field, while PagerScroller
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 需要的权限
     */
    public static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static, so the latest type-33 card stays reachable from other classes after this fragment is
     * gone; startScan sets it back to null before each scan and createCard case 33 assigns a fresh
     * instance.
     */
    public static WhatsAppCleanData whatsAppCleaner = null;
    /**
     * Same lifecycle as the field above, for card type 37: cleared in startScan and reassigned in
     * createCard case 37.
     */
    public static FacebookCleanData facebookCleaner = null;

    //top function
    private NestedScrollView scrollView;
    private LinearLayout topView;
    private CardView funCard;
    private TextView antiButton;
    private TextView boosterButton;
    private TextView cpuButton;
    private TextView notifyButton;
    private TextView fullScanButton;
    private TextView batteryButton;

    private ImageView rightIcon;
    /**
     * Written by the duplicate-scan task on a background thread and read by its onSuccess
     * continuation on the UI thread; the continuation runs only after its task completes, so it
     * sees the value from that run unless a later progress tick's task has already replaced it.
     */
    private CleanManager.CategoryResult lastResult;
    /**
     * Ordered list of home cards. createCard keeps clean cards in ascending type order and
     * insertAdCard places ad cards at computed indices; this list object is handed to
     * HomeCardAdapter, and messages 202 and 204 find cards in it through indexOf.
     */
    private List<CleanInfo> cards = new ArrayList<>();
    private final int initialCount = 2;
    /**
     * Incremented from scan progress callbacks, from the usage-stats paths and when message 203
     * inserts a card at position 0.
     */
    private volatile int scanCount = 0;
    private RecyclerView recyclerView;
    private HomeCardAdapter cardAdapter;
    /**
     * Card type of the last clicked card, set by cardListener. onPendingAction reads it on the
     * next resume and resets it to -1, so several clicks before one resume lead to a single
     * follow-up for the last type (2 reloads usage data, 34 re-runs updateCard).
     */
    private int pendingCardType = -1;
    private int lastCardType = -1;
    private final String[] loadingDots = new String[]{"", ".", "..", "..."};
    private List<AppUsageInfo> usageApps = new ArrayList<>();
    private long createTime = System.currentTimeMillis();
    private LinearLayoutManager layoutManager;
    private final String settingPermission = "settingpermission";
    /**
     * Registered with CleanManager in startScan and removed in onDestroy; each startScan call that
     * gets past the loading guard builds a new listener and adds it.
     */
    private CleanManager.Listener scanListener = null;
    private boolean scanned = false;
    /**
     * Both ready flags must be true, together with adPending, before a 209 ad-load callback calls
     * loadAdsDelayed. topAdReady is set by loadAdsDelayed when the ad pool turns out to be empty.
     */
    private volatile boolean bannerAdReady;
    private volatile boolean topAdReady;
    /**
     * Ascending ad insertion indices from computeAdPositions. After loadAdsDelayed fills some of
     * them from the pool, it drops those entries so element i lines up with AdSlot i in the 211
     * message, whose callbacks read this field by that index.
     */
    private List<Integer> adPositions;
    /**
     * Rotates 1, 2, 3, 1 in createAdItem to cycle through three banner codes; it only matters when
     * useFeedAd is false.
     */
    private int bannerIndex = 1;
    private long startTime = 0;
    private boolean cardsReady = false;
    private boolean adShown = false;
    private int retryCount = 0;
    private int itemCount = 0;
    private int currentCardType = -1;
    private boolean firstCard = true;
    /**
     * Floor alpha used by the page transformer: pages a full page or more off-centre get this
     * value and the centred page gets 1. At 0, a page half-way at position -0.5 gets alpha 0.5.
     */
    private float pageAlpha = 0.0f;
    /**
     * While true, message 217 returns before showing the ad page, and updatePagerHeader takes the
     * ad page out when no page ad is ready. It is set when a pending switch fires on an idle
     * pager.
     */
    private boolean switching = false;
    /**
     * True between onFragmentPause and onFragmentResume; message 217 does nothing while it is set.
     */
    private boolean paused;
    private boolean pendingSwitch = false;
    private ValueAnimator animator;
    /**
     * Keeps startScan from starting a second scan while one runs; set before the scan starts and
     * cleared by the listener's onFinish.
     */
    private volatile boolean loading = false;
    private boolean scanFinished = false;
    private boolean adRequesting = false;

    /**
     * Header pages of contentPager. initPagerAdapter puts the top banner at index 0 and an
     * AdPageFragment is inserted at index 1 when a page ad is shown, which is why message 220 and
     * onFragmentPause treat page 1 as the ad page.
     */
    private final List<BaseFragment> pages = new ArrayList<>();

    private boolean adPageLoading = false;
    private TopBannerFragment topBanner;
    private AdPageFragment adPage;
    /**
     * Replaces ViewPager's internal scroller through reflection so page switches use a fixed
     * duration and linear interpolation.
     */
    private PagerScroller pageScroller;
    private IndicatorView indicator;
    private HomePagerAdapter pagerAdapter;
    private ViewPager contentPager;
    /**
     * Tracks whether the top of the home screen is in view: set when the fragment becomes visible,
     * when the user scrolls back near the top or settles on header page 1, and cleared when
     * scrolling down past funCard, which also shows the ad page.
     */
    private boolean topReached = false;
    /**
     * One-shot guard: starts true and is cleared by the first 209 callback that passes its checks,
     * so that path calls loadAdsDelayed at most once per fragment instance.
     */
    private volatile boolean adPending = true;
    /**
     * Throttle timestamps for the header: a switch or page-ad load is attempted only when more
     * than MainActivity.adSwitchDelay ms have passed since lastScrollTime, while lastSwitchTime
     * records every attempt.
     */
    private long lastScrollTime;
    private long lastSwitchTime;
    /**
     * Set by a card click and consumed by refreshNativeAds on the next onFragmentResume, so native
     * ad cards are reloaded once per click.
     */
    private volatile boolean needRefresh;

    /**
     * Built on the first card click and reused for later clicks.
     */
    private CardClickChain cleanChain;

    public HomeFragment() {

    }

    /**
     * Static factory; the constructor takes no arguments, so no Bundle is attached.
     */
    public static final HomeFragment newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 37761, new Class[]{}, HomeFragment.class);
        return proxy.isSupported ? (HomeFragment) proxy.result : new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37762, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Registered when the view is created and unregistered in onDestroy; the @Subscribe
        // methods below receive scan-start, short-video and ad-refresh events from here on.
        EventBus.getDefault().register(this);
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // initViews returns early when the fragment has no activity, leaving every view field
        // null.
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37763, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The scan runs only when storage write permission is already granted; otherwise a
        // StartScanEvent with code 1 reaching onstartScanAfterPermission starts it later.
        if (PermissionUtils.hasPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            startScan();
        }

        // Top ad loading does not depend on the storage permission and is attempted on each view
        // creation.
        loadTopAd();
    }


    @Override
    public void onFragmentResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentResume();
        paused = false;
        // Order on resume: refresh ad cards if a click asked for it, replay the pending card
        // action, then rebuild the header pages, which may add or remove the ad page.
        refreshNativeAds();
        onPendingAction();
        updatePagerHeader();
        FloatingAdManager.getInstance().show(getActivity(), 1);
        // The auto-switch to the ad page needs a ready top banner, at least two header pages and
        // both pager views.
        if (topBanner != null && topBanner.isReady() && pages.size() > 1 && contentPager != null && indicator != null) {

            if (contentPager.getCurrentItem() != 1) {
                indicator.setCount(pages.size());
            }

            FragmentActivity activity = getActivity();
            int delay = 0;
            if (activity != null && activity instanceof MainActivity) {
                delay = ((MainActivity) activity).adSwitchDelay;
            }

            long now = System.currentTimeMillis();
            lastSwitchTime = now;
            // Throttle example: with adSwitchDelay 3000, a resume 2000 ms after lastScrollTime
            // schedules nothing; one 4000 ms after moves lastScrollTime to now and posts 220 to
            // flip to page 1 after 1500 ms. lastSwitchTime is updated either way.
            if (now - lastScrollTime > delay) {
                lastScrollTime = now;
                handler.sendEmptyMessageDelayed(220, 1500);
            }
            topBanner.refresh();
        }
    }

    @Override
    public void onFragmentPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentPause();
        // Read by message 217 so the ad page is not shown while the fragment is hidden.
        paused = true;

        lastSwitchTime = System.currentTimeMillis();

        FragmentActivity activity = getActivity();
        int delay = 0;
        if (activity != null && activity instanceof MainActivity) {
            delay = ((MainActivity) activity).adSwitchDelay;
        }
        long now = lastSwitchTime;
        if (now - lastScrollTime > delay) {
            lastScrollTime = now;
            // If the ad page is on screen when the fragment pauses, the pager goes back to page 0
            // and, unless the splash is showing, a fresh page ad for slot 320 is requested.
            if (contentPager != null && 1 == contentPager.getCurrentItem()) {
                contentPager.setCurrentItem(0);
                if (!MainActivity.isSplashShowing()) {
                    AdManager.getInstance().loadPageAd(320, getActivity(), "Homepage", null, 32, 250);
                }
            }
        }
        // Drops any queued auto-switch so the pager does not move to page 1 while paused.
        if (handler != null && handler.hasMessages(220)) {
            handler.removeMessages(220);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the proxy as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37766, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible counts as being at the top, and a show event is logged for the home
            // page.
            topReached = true;
            StatsReporter.logShow("home", "", "HomePage");
        }
    }

    private void initViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 37767, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        scrollView = rootView.findViewById(R.id.main_scroll);
        topView = rootView.findViewById(R.id.main_top_view);
        funCard = rootView.findViewById(R.id.middle_fun);
        antiButton = rootView.findViewById(R.id.middle_anti);
        boosterButton = rootView.findViewById(R.id.middle_booster);
        cpuButton = rootView.findViewById(R.id.middle_cpu);
        notifyButton = rootView.findViewById(R.id.middle_notify);
        fullScanButton = rootView.findViewById(R.id.middle_full_scan);
        batteryButton = rootView.findViewById(R.id.middle_battery);
        // The battery button is made visible only when appmanager_switch in app_manager.prop is 1
        // (default 0); the same flag makes createCard drop card types 2 and 5.
        if(PropertyFileUtil.getInt(AppUtils.getApplication(),"app_manager.prop","appmanager_switch",0) == 1){
            batteryButton.setVisibility(View.VISIBLE);
        }

        rightIcon = rootView.findViewById(R.id.iv_right);


        antiButton.setOnClickListener(this);
        boosterButton.setOnClickListener(this);
        cpuButton.setOnClickListener(this);
        notifyButton.setOnClickListener(this);
        fullScanButton.setOnClickListener(this);
        batteryButton.setOnClickListener(this);
        rightIcon.setOnClickListener(this);

        // The pager and indicator must be found before initPager and initPagerAdapter run, since
        // both dereference them.
        contentPager = rootView.findViewById(R.id.home_content2_view_pager);
        indicator = rootView.findViewById(R.id.home_content2_indicator);
        initPager();
        initPagerAdapter();


        recyclerView = rootView.findViewById(R.id.rlv);
        // Vertical scrolling is turned off on the list so the outer NestedScrollView handles all
        // scrolling.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen card views cached so they can be shown again without
        // rebinding.
        recyclerView.setItemViewCacheSize(20);
        // The adapter receives the same cards list the fragment edits; the handler still calls
        // addItem and removeItem on the adapter for each change.
        cardAdapter = new HomeCardAdapter(getActivity().getApplicationContext(), cards, new CardHolderFactory());
        recyclerView.setAdapter(cardAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (PatchProxy.proxy(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this, changeQuickRedirect, false, 37698, new Class[]{NestedScrollView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                //顶部功能区在屏幕中，且topReached没打开。
                if (oldScrollY > scrollY && scrollY <= DensityUtils.dp2px(getActivity(), 187.0F) && !topReached) {
                    topReached = true;
                }

                //功能栏完全不在屏幕内，topReached为true。
                if (oldScrollY < scrollY && scrollY > funCard.getTop() && topReached) {
                    topReached = false;
                    if (adPage != null && getActivity() != null) {
                        adPage.show(HomeFragment.this.getActivity(), true);
                    }

                }
            }
        });

    }

    private void initPagerAdapter() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter and top banner are created once per fragment instance; repeated calls only
        // add what is still missing.
        if (pagerAdapter == null) {
            pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), pages);
            contentPager.setAdapter(pagerAdapter);
        }
        if (topBanner == null) {
            topBanner = new TopBannerFragment();
            // The top banner stays at index 0, which lets updatePagerHeader and message 218 insert
            // the ad page at index 1.
            pages.add(0, topBanner);
            indicator.setVisibility(View.VISIBLE);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void initPager() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Swapped in before the listeners and transformer are set, so every later page change goes
        // through it.
        pageScroller = new PagerScroller(getActivity(), new LinearInterpolator());
        pageScroller.attachToPager(contentPager);
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 37843, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (indicator != null) {
                    indicator.setCurrentIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 37844, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Pages are rebuilt only on an idle pager: if the user is not on page 1 and a
                // switch is pending, message 216 runs updatePagerHeader on a later turn of the
                // message loop.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int item = contentPager.getCurrentItem();
                    if (item != 1) {//如果当前不是内容tab
                        if (pendingSwitch && !switching) {

                            pendingSwitch = false;
                            switching = true;
                            handler.obtainMessage(216).sendToTarget();
                        }
                    }

                    // Settling on page 1 counts as being at the top.
                    if (item == 1) {
                        topReached = true;
                    }
                }

            }
        });

        // The first argument true draws pages in reverse order; the transformer combines rotation,
        // horizontal shift and fading per page offset.
        contentPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, final float position) {
                if (PatchProxy.proxy(new Object[]{page, Float.valueOf(position)}, this, changeQuickRedirect, false, 37726, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (page != null) {
                    // The pivot is the bottom centre, so pages swing around a point under their
                    // middle; each setter runs only when the current pivot differs.
                    if (page.getPivotY() != page.getHeight()) {
                        page.setPivotY(page.getHeight());
                    }
                    int width = page.getWidth();
                    if (page.getPivotX() != width / 2) {
                        page.setPivotX(width / 2);
                    }
                    // Rotation is 60 degrees per page of offset: position 0.5 turns 30 degrees,
                    // position -1 turns -60 degrees.
                    page.setRotation(position * 60);
                    // The shift peaks mid-swipe: with width 1080, position 0.5 gives -540 * 0.5 =
                    // -270 px, positions 0 and 1 give 0, and position -0.5 gives -540 * -0.5 =
                    // +270 px. width / 2 is integer division.
                    page.setTranslationX(-width / 2 * (0.5f - Math.abs(0.5f - position)));

                    // Alpha moves from pageAlpha at an offset of one page to 1 at position 0 and
                    // stays at pageAlpha beyond one page. Example with pageAlpha 0.2 at position
                    // 0.25: 0.2 + 0.75 * 0.8 = 0.8.
                    if (position < -1 || position > 1) {
                        page.setAlpha(pageAlpha);
                    } else if (position < 0) {
                        page.setAlpha(pageAlpha + (position + 1) * (1 - pageAlpha));
                    } else {
                        page.setAlpha(pageAlpha + (1 - position) * (1 - pageAlpha));
                    }
                }

            }
        });
    }


    /**
     * Decides whether to offer notification card 34. It stops if that card exists, or if
     * notification-listener access is granted and NotificationCleanHelper reports enabled;
     * otherwise it collects apps in the background and, on the UI thread, adds the card when at
     * least one app is enabled.
     */
    private void checkNotificationAccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37772, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        if (hasCard(34)) {
            return;
        }

        // Both checks must pass to skip; with access granted but the helper disabled, the app list
        // is still collected.
        if (PermissionUtils.hasPermission(getActivity(), "enabled_notification_listeners")) {
            if(NotificationCleanHelper.isEnabled(getActivity())){
                return;
            }
        }

        // The background task stores its list in appList instead of returning it; the continuation
        // below reads that field once the task has succeeded.
        Task.callInBackground(new Callable() {
            @Override
            public Object call() throws Exception {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37847, new Class[0], Object.class);
                if (proxy.isSupported) {
                    return (Object) proxy.result;
                }
                return loadAppList();
            }

            public String loadAppList() throws Exception {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37846, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }

                appList = collectAppList();
                return null;
            }
        }).onSuccess(new Continuation<String, Object>() {
            @Override
            public Object then(Task<String> task) throws Exception {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 37727, new Class[]{Task.class}, Object.class);
                if (proxy.isSupported) {
                    return (Object) proxy.result;
                }

                // hasCard is checked again because card 34 may have been added while the
                // background task was running.
                if (appList != null && appList.size() > 0) {
                    if (hasCard(34)) {
                        return null;
                    }
                    createCard(34, null);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Result of collectAppList, written on a background thread and read on the UI thread by
     * checkNotificationAccess's continuation and by createCard case 34, which copies it into the
     * card.
     */
    private List<NotifyAppInfo> appList;

    /**
     * Returns only the apps whose notifications count as enabled, or an empty list when no
     * activity is attached.
     */
    private List<NotifyAppInfo> collectAppList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37773, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<NotifyAppInfo> enabledApps = new ArrayList<>();
        if (getActivity() == null) {
            return enabledApps;
        }
        List<String> blockedPackages = NotifyBlockList.getPackages(getActivity().getApplicationContext());

        List<NotifyAppInfo> allApps = new ArrayList<>();
        List<NotifyAppInfo> disabledApps = new ArrayList<>();
        List<InstalledApps.Entry> installedApps = InstalledApps.load(getActivity().getApplicationContext());
        Map<String, Integer> statusMap = NotifyStatusStore.getStatusMap(getActivity().getApplicationContext());
        // First pass copies the package name and label of each installed app into NotifyAppInfo
        // objects.
        for (InstalledApps.Entry app : installedApps) {
            String packageName = app.packageName;
            String appName = app.label;
            NotifyAppInfo info = new NotifyAppInfo();
            info.packageName = packageName;
            info.appName = appName;

            allApps.add(info);
        }
        // Second pass decides each app's state on fresh copies. A stored status wins: 0 means
        // disabled, any other value enabled; with no stored status the app is enabled unless its
        // package is in the block list. Example: status {a: 0} and blocked [b] give a disabled, b
        // disabled and c enabled. A null status map falls back to the block list for every app.
        for (NotifyAppInfo source : allApps) {
            NotifyAppInfo info = new NotifyAppInfo();
            info.packageName = source.packageName;
            info.appName = source.appName;
            int status;
            if (statusMap != null && statusMap.containsKey(info.packageName)) {
                // The stored Integer is unboxed; containsKey has just confirmed an entry exists.
                status = statusMap.get(info.packageName);
            } else {
                status = -1;
            }
            if (status != -1) {
                info.enabled = (status != 0);
            } else {
                info.enabled = !blockedPackages.contains(info.packageName);
            }
            if (info.enabled) {
                enabledApps.add(info);
            } else {
                disabledApps.add(info);
            }
        }
        return enabledApps;
    }

    /**
     * Queues the first top-ad request. It returns early without an activity, when
     * home_top_ad_possibility is not exactly 1, when canShowTopAd refuses, or when the matching ad
     * pool already holds ads.
     */
    private void loadTopAd() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // useFeedAd is set to true only here; createAdItem, loadAdsDelayed and messages 209 to 211
        // choose between feed and banner ads by it.
        if (PropertyFileUtil.getInt(AppUtils.getApplication(), "main_ads_config.prop", "home_is_use_feed", 1) == 1) {
            useFeedAd = true;
        }


        // An exact float comparison against 1f: configured values such as 0.5 or 0.99 both return
        // here.
        if (PropertyFileUtil.getFloat(getActivity().getApplicationContext(),
                "main_ads_config.prop", "home_top_ad_possibility", 1f) != 1f) {
            return;
        }

        if (!canShowTopAd()) {
            return;
        }

        if (useFeedAd) {
            if (AdManager.getInstance().getFeedAdCount() > 0) {
                return;
            }
        } else {
            if (AdManager.getInstance().getBannerAdCount() > 0) {
                return;
            }
        }
        // The hasMessages(209) check keeps a second call from queuing another request while one is
        // still waiting.
        if (handler != null && !handler.hasMessages(209)) {
            List<AdSlot> ads = new ArrayList<>();
            // Two slots are queued either way: in feed mode both use the home_top_ad_code key, in
            // banner mode the first two banner keys. Message 209 waits for the pool to reach this
            // count.
            if (useFeedAd) {
                ads.add(new AdSlot(PropertyFileUtil.getString(AppUtils.getApplication(), "main_ads_config.prop", "home_top_ad_code", "plnf:YOUR_FEED_AD_ID")));
                ads.add(new AdSlot(PropertyFileUtil.getString(AppUtils.getApplication(), "main_ads_config.prop", "home_top_ad_code", "plnf:YOUR_FEED_AD_ID")));
            } else {
                ads.add(new AdSlot(PropertyFileUtil.getString(AppUtils.getApplication(), "main_ads_config.prop", "home_top_ad_banner1", "plnb:YOUR_BANNER_AD_ID_1")));
                ads.add(new AdSlot(PropertyFileUtil.getString(AppUtils.getApplication(), "main_ads_config.prop", "home_top_ad_banner2", "plnb:YOUR_BANNER_AD_ID_2")));
            }

            Message msg = Message.obtain();
            msg.what = 209;
            msg.obj = ads;
            // Sent after 1000 ms; handleMessage then requests an ad for each slot.
            handler.sendMessageDelayed(msg, 1000);
        }

    }


    /**
     * Applies a category result to an existing card through handler messages, or creates the card
     * when none matches. Types 30 and above return at once. Reached through message 201, it runs
     * on the handler's thread.
     */
    private void updateCard(int cardType, CleanManager.CategoryResult result) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(cardType), result}, this, changeQuickRedirect, false, 37776, new Class[]{Integer.TYPE, CleanManager.CategoryResult.class}, Void.TYPE).isSupported) {
            return;
        }

        if (handler == null) {
            return;
        }

        if (cardType >= 30) {
            return;
        }
        if (cards != null) {
            CleanInfo card = null;
            for (CleanInfo card2 : cards) {
                // The last card whose type matches, or whose type is -1, is picked; a -1 card
                // matches any requested type. Example: cards of types [3, -1] and a request for 4
                // pick the -1 card.
                if (card2.getType() == cardType || card2.getType() == -1) {
                    card = card2;
                }
            }
            if (card != null) {
                // msg.what is set per branch below; a branch that sets nothing leaves it at 0,
                // which handleMessage ignores through its default case.
                Message msg = Message.obtain();
                msg.obj = card;
                // Type 2: with usage access but no usage apps yet the card is removed (202);
                // otherwise an uninstall card gets the listener and, when data exists, its app
                // list replaced by usageApps, then is redrawn (204).
                if (card.getType() == 2) {
                    if (PermissionUtils.hasPermission(AppUtils.getContext(), "android:get_usage_stats") && usageApps.size() == 0) {
                        if (handler != null) {
                            msg.what = 202;
                        }
                    } else if (handler != null && card instanceof UninstallCleanData) {
                        UninstallCleanData app = (UninstallCleanData) card;
                        app.listener = cardListener;
                        if (usageApps.size() > 0) {
                            app.apps.clear();
                            app.apps.addAll(usageApps);
                        }

                        msg.what = 204;
                    }
                    handler.sendMessage(msg);
                    return;
                }

                // Type 5: a result with size 0 or less removes the card; otherwise, including a
                // null result, the card takes the new result and is redrawn.
                if (card.getType() == 5) {//apk
                    if (result != null && result.size <= 0) {//apk文件为空
                        if (handler != null) {
                            msg.what = 202;
                        }
                    } else {
                        if (handler != null) {
                            ApkCleanData apk = (ApkCleanData) card;
                            apk.result = result;
                            msg.what = 204;
                        }
                    }
                    handler.sendMessage(msg);
                    return;
                }

                if (card.getType() == 34) {
                    if (handler != null) {
                        msg.what = 204;
                        handler.sendMessage(msg);
                    }
                    return;
                }

                // Other types: a result with size 0 or less removes the card; a positive or null
                // result only redraws it, and the card keeps the result it was created with.
                if (result != null && result.size <= 0) {
                    if (handler != null) {
                        msg.what = 202;
                    }
                } else {
                    if (handler != null) {
                        msg.what = 204;
                    }
                }
                handler.sendMessage(msg);
            } else {
                // No matching card: createCard builds and inserts one, and may still decline the
                // type.
                createCard(cardType, result);
            }

        }
    }

    /**
     * Builds the card object for a type, inserts it into cards at its sorted index, and posts 203
     * so the adapter adds it at the same index.
     */
    private void createCard(int cardType, CleanManager.CategoryResult result) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(cardType), result}, this, changeQuickRedirect, false, 37777, new Class[]{Integer.TYPE, CleanManager.CategoryResult.class}, Void.TYPE).isSupported) {
            return;
        }

        if (cardType >= 30) {
            return;
        }
        // With appmanager_switch at 0, uninstall (2) and APK (5) cards are not built.
        if (PropertyFileUtil.getInt(AppUtils.getApplication(), "app_manager.prop", "appmanager_switch", 0) == 0 && (cardType == 5 || cardType == 2)) {
            return;
        }

        // Type 34 is exempt from the empty check; for other types a non-null result with size 0 or
        // less ends here, while a null result continues, as type 2 callers pass null.
        if (cardType == 34) {

        } else if (result != null && result.size <= 0) {
            return;
        }

        BaseCleanData newCard = null;
        switch (cardType) {
            case 1:
                // Requires a specific package to be installed; otherwise no card is made.
                if (getActivity() == null || !PackageUtils.isInstalled(getActivity().getApplicationContext(), "com.tencent.mm")) {
                    return;
                }
                AppCleanData weChatCard = new AppCleanData();
                weChatCard.listener = cardListener;
                newCard = weChatCard;
                weChatCard.result = result;
                StatsReporter.logEvent("weChatClean", null, "weChatCleanFoot", "weChatad");
                break;
            case 2:
                UninstallCleanData uninstall = new UninstallCleanData();
                uninstall.listener = cardListener;
                newCard = uninstall;
                // With usage access but no usage data, no card is made; the usage callback in
                // loadUsageStats posts type 2 again once data arrives. Without access the card is
                // built with an empty app list.
                if (PermissionUtils.hasPermission(AppUtils.getContext(), "android:get_usage_stats") && usageApps.size() <= 0) {
                    newCard = null;
                } else {
                    uninstall.apps.addAll(usageApps);
                }

                StatsReporter.logShow("Uninstall", null, "HomePage");
                break;
            case 3:
                VideoCleanData video = new VideoCleanData();
                video.listener = cardListener;
                newCard = video;
                video.result = result;
                StatsReporter.logShow("Videos Cleaner", null, "HomePage");
                break;
            case 4:
                ImageCleanData pictures = new ImageCleanData();
                pictures.listener = cardListener;
                newCard = pictures;
                pictures.result = result;
                StatsReporter.logShow("Image Cleaner", null, "HomePage");
                break;
            case 5:
                ApkCleanData apk = new ApkCleanData();
                apk.listener = cardListener;
                newCard = apk;
                apk.result = result;
                StatsReporter.logShow("APK Files", null, "HomePage");
                break;
            case 6:
                DuplicateCleanData duplicate = new DuplicateCleanData();
                duplicate.listener = cardListener;
                newCard = duplicate;
                duplicate.result = result;
                StatsReporter.logShow("Duplicate Files", null, "HomePage");
                break;
            case 7:
                DownloadCleanData download = new DownloadCleanData();
                download.listener = cardListener;
                newCard = download;
                download.result = result;
                StatsReporter.logShow("Downloaded Cleaner", null, "HomePage");
                break;
            case 8:
                DocumentCleanData document = new DocumentCleanData();
                document.listener = cardListener;
                newCard = document;
                document.result = result;
                StatsReporter.logShow("Document Cleaner", null, "HomePage");
                break;
            case 9:
                LargeFileCleanData largeFile = new LargeFileCleanData();
                largeFile.listener = cardListener;
                newCard = largeFile;
                largeFile.result = result;
                StatsReporter.logShow("Large Files", null, "HomePage");
                break;
            case 10:
                AudioCleanData audio = new AudioCleanData();
                audio.listener = cardListener;
                newCard = audio;
                audio.result = result;
                StatsReporter.logShow("Audio Cleaner", null, "HomePage");
                break;
            case 11:
                if (getActivity() == null) {
                    return;
                }
                ShortVideoCleanData shortVideo = new ShortVideoCleanData();
                shortVideo.listener = cardListener;
                newCard = shortVideo;
                shortVideo.result = result;
                // result.size is read here; both shown callers for type 11 pass a non-null result.
                shortVideo.size = result.size;
                break;
            case 28:
                // Local ad card filled from main_local_ad_config.prop; its click opens the
                // configured APK URL with ACTION_VIEW and its close removes the card through
                // message 202.
                LocalAdData ads = new LocalAdData();
                ads.text = getLocalAdText();
                ads.title = getLocalAdTitle();
                ads.url = getLocalAdUrl();
                ads.actionListener = new AdCardHolder.OnAdActionListener() {
                    @Override
                    public void onAdClick(CleanInfo p, int type, String key) {
                        if (PatchProxy.proxy(new Object[]{p, Integer.valueOf(type), key}, this, changeQuickRedirect, false, 37869, new Class[]{CleanInfo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        StatsReporter.logAdClick(((LocalAdData) p).title + "");
                        String localAdApk = getLocalAdApk();
                        // An empty trimmed value shows a toast instead of starting the intent.
                        if (!TextUtils.isEmpty(localAdApk)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(localAdApk));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "url is null", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdClose(CleanInfo c) {
                        if (PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 37870, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.obj = c;
                            msg.what = 202;
                            handler.sendMessage(msg);
                        }
                    }
                };
                newCard = ads;
                StatsReporter.logAdShow(ads.title + "");
                break;
            case 33:
                // Type 33 also requires a specific package to be installed.
                if (getActivity() == null || !PackageUtils.isInstalled(getActivity().getApplicationContext(), "com.whatsapp")) {
                    return;
                }
                whatsAppCleaner = new WhatsAppCleanData();
                whatsAppCleaner.listener = cardListener;
                newCard = whatsAppCleaner;
                whatsAppCleaner.result = result;
                StatsReporter.logShow("WhatsApp Cleaner", null, "HomePage");
                break;

            case 36:
                MemesCleanData memes = new MemesCleanData();
                memes.listener = cardListener;
                newCard = memes;
                memes.result = result;
                StatsReporter.logShow("Memes Cleaner", null, "HomePage");
                break;

            case 37:
                // Type 37 uses the same installed-package check as type 33.
                if (getActivity() == null || !PackageUtils.isInstalled(getActivity().getApplicationContext(), "com.whatsapp")) {
                    return;
                }
                facebookCleaner = new FacebookCleanData();
                facebookCleaner.listener = cardListener;
                newCard = facebookCleaner;
                facebookCleaner.result = result;
                StatsReporter.logShow("Facebook Cleaner", null, "HomePage");
                break;
            case 34:
                NotificationCleanData app = new NotificationCleanData();
                // Copies appList, so appList must be non-null when type 34 is built;
                // checkNotificationAccess calls this only after checking that the list is
                // non-empty.
                app.apps.addAll(appList);
                app.listener = cardListener;
                newCard = app;
                break;
        }
        if (newCard == null) {
            return;
        }

        // The index counts existing cards with a smaller type, so clean cards stay in ascending
        // type order and a new card goes before existing cards of the same type. Example: types
        // [1, 4, 39, 7] and a new type 5 give index 2, ahead of the type-39 ad card.
        int index = 0;                      //卡片所在的位置

        for (CleanInfo card : cards) {
            if (card.getType() < newCard.getType()) {
                index++;
            }
        }
        if (index <= cards.size()) {
            cards.add(index, newCard);
        } else {
            cards.add(newCard);
        }
        if (handler != null) {
            // The handler's 203 case adds the card to the adapter at arg1, and skips it when arg1
            // exceeds the adapter's item count.
            Message msg = handler.obtainMessage();
            msg.arg1 = index;
            msg.obj = newCard;
            msg.what = 203;
            handler.sendMessage(msg);
        }

    }

    /**
     * Runs once per card click: it clears needRefresh and posts 210 to fetch new ads for the
     * native ad cards, if the list exists, canShowTopAd allows it and no 210 is already queued.
     */
    private void refreshNativeAds() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!needRefresh) {
            return;
        } else {
            needRefresh = false;
        }
        if (cardAdapter != null && recyclerView != null && canShowTopAd()) {
            if (handler != null && !handler.hasMessages(210)) {
                Message msg = Message.obtain();
                msg.what = 210;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Replays the follow-up for the last clicked card type on resume, then resets it to -1 so it
     * runs once.
     */
    private void onPendingAction() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (pendingCardType) {
            case 2:
                loadUsageStats();
                break;
            case 34:
                updateCard(pendingCardType, null);
                break;
            default:
                break;
        }
        pendingCardType = -1;
    }

    /**
     * Starts a full category scan; results reach the UI only through sendCardUpdate messages.
     */
    private void startScan() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // startTime and scanFinished are reset before the loading guard, so a call during a
        // running scan still clears scanFinished.
        startTime = System.currentTimeMillis();
        scanFinished = false;

        if (loading) {
            return;
        }
        loading = true;
        if (getActivity() == null) {
            return;
        }
        // Cleared so cards 33 and 37 are rebuilt from this scan's results.
        whatsAppCleaner = null;
        facebookCleaner = null;
        // Collects the video (1008) and image (1014) sizes as results arrive; onFinish saves it.
        CleanManager.ScanSummary request = new CleanManager.ScanSummary();
        // When enabled, the short-video scan runs on its own background thread and posts a type-11
        // card only for a total above zero. Its callback methods are empty, so progress and
        // per-group reports are ignored.
        if (ShortVideoSwitch.isEnabled()) {
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37842, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return (Object) proxy.result;
                    }
                    ScanGroup result = ShortVideoScanner.scan(AppUtils.getContext(), new CleanManager.ScanCallback() {
                        @Override
                        public void onScanned(int type, List<ScanGroup> list) {

                        }

                        @Override
                        public void onProgress(String title, long content, int type, String category, int percent) {

                        }
                    });
                    if (result.totalSize > 0) {
                        CleanManager.CategoryResult item = new CleanManager.CategoryResult();
                        item.size = result.totalSize;
                        sendCardUpdate(11, item);
                    }
                    return null;
                }
            });
        }
        scanListener = new CleanManager.Listener() {

            @Override
            public void onResult(CleanManager.CategoryResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 37728, new Class[]{CleanManager.CategoryResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Category to card type: 1006 to 9, 1009 to 10, 1008 to 3, 1003 to 5, 1013 to 37,
                // 1014 to 4, 1015 to 8, 1016 to 1, 1011 to 36, 1010 to 7, 1012 to 33; any other
                // category is kept in pendingResults.
                switch (result.category) {

                    case 1006:
                        sendCardUpdate(9, result);
                        // The category 1006 result is also handed to WeatherNoticeHelper's scene
                        // timing state.
                        WeatherNoticeHelper.SceneTimingState.getInstance().sceneSecondaryConfig = result;
                        break;
                    case 1009:
                        sendCardUpdate(10, result);

                        break;
                    case 1008:
                        if (result != null) {
                            request.videoSize = result.size;
                        }
                        sendCardUpdate(3, result);

                        break;
                    case 1003://apk
                        sendCardUpdate(5, result);
                        break;
                    case 1013:
                        sendCardUpdate(37, result);
                        break;

                    case 1014: //camera
                        if (result != null) {
                            request.imageSize = result.size;
                        }
                        // The image result is cached in CleanResultCache before its card update.
                        CleanResultCache.getInstance().setImageResult(result);
                        sendCardUpdate(4, result);
                        String data = null;
                        try {
                            data = getActivity().getIntent().getStringExtra("key_notification");
                        } catch (Exception e) {
                            // NPE
                        }
                        // When the activity was launched with key_notification equal to
                        // key_discovery_camera_image, the image cleaner opens directly with this
                        // result set as CleanManager's clean data.
                        if (data != null && "key_discovery_camera_image".equals(data)) {
                            Intent intent = new Intent(getActivity(), ImageCleanerActivity.class);
                            intent.putExtra("key_notification", data);
                            CleanManager.getInstance().setCleanData(result);
                            startActivityForResult(intent, -1);
                        }
                        break;
                    case 1015:
                        sendCardUpdate(8, result);
                        break;
                    case 1016:
                        CleanResultCache.getInstance().setWeChatResult(result);
                        sendCardUpdate(1, result);
                        break;
                    case 1011:
                        sendCardUpdate(36, result);
                        break;
                    case 1010:
                        sendCardUpdate(7, result);
                        String notificationActionData = null;
                        try {
                            notificationActionData = getActivity().getIntent().getStringExtra("key_notification");
                        } catch (Exception e) {
                            // NPE
                        }

                        // Same shortcut for downloads: key_discovery_download opens the download
                        // cleaner with this result.
                        if (notificationActionData != null && "key_discovery_download".equals(notificationActionData)) {
                            Intent intent = new Intent(getActivity(), DownLoadCleanerActivity.class);
                            intent.putExtra("key_notification", notificationActionData);
                            CleanManager.getInstance().setCleanData(result);
                            startActivityForResult(intent, -1);
                        }
                        break;
                    case 1012:
                        sendCardUpdate(33, result);
                        break;
                    default:
                        pendingResults.add(result);
                        break;


                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37729, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // onFinish takes effect once per scan; later calls return until startScan clears
                // scanFinished.
                if (scanFinished) {
                    return;
                }
                loading = false;
                scanFinished = true;
                CleanManager.saveScanSummary(request);
            }

            @Override
            public void onProgress(int progress) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(progress)}, this, changeQuickRedirect, false, 37730, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onProgress(progress);
                // Each progress tick starts a duplicate-file scan in the background and posts its
                // result as card 6 on the UI thread, so card 6 is updated repeatedly during one
                // scan.
                scanCount++;
                Task.callInBackground(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37734, new Class[0], Object.class);
                        if (proxy.isSupported) {
                            return (Object) proxy.result;
                        }
                        return findDuplicates();
                    }

                    public String findDuplicates() throws Exception {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37733, new Class[0], String.class);
                        if (proxy.isSupported) {
                            return (String) proxy.result;
                        }
                        // Skipped when detached; lastResult then keeps its previous value, which
                        // the continuation still posts.
                        if (getActivity() != null) {
                            CleanManager.getInstance().scanDuplicates();
                            lastResult = CleanManager.getInstance().getDuplicateResult();

                        }
                        return null;
                    }
                }).onSuccess(new Continuation<String, Object>() {
                    @Override
                    public Object then(Task<String> task) throws Exception {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 37724, new Class[]{Task.class}, Object.class);
                        if (proxy.isSupported) {
                            return (Object) proxy.result;
                        }
                        sendCardUpdate(6, lastResult);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);

            }

            @Override
            public void onCacheScanned(String cacheKey, int scanType, long total) {

            }
        };

        // The listener is added before startScan is called so results from this scan reach it.
        CleanManager cleanCenter = CleanManager.getInstance();
        cleanCenter.addListener(scanListener);
        cleanCenter.startScan();
        // Usage-stats loading and the notification-card check start right away and run alongside
        // the file scan.
        loadUsageStats();
        checkNotificationAccess();
    }

    /**
     * Linear search of cards by type; false when no card matches or cards is null.
     */
    private boolean hasCard(int type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, this, changeQuickRedirect, false, 37783, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (cards != null) {
            for (CleanInfo card : cards) {
                if (type == card.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts 201 with the type in arg1 and the result in obj, so updateCard runs on the handler's
     * thread whichever thread reported the result.
     */
    private void sendCardUpdate(int type, CleanManager.CategoryResult result) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(type), result}, this, changeQuickRedirect, false, 37786, new Class[]{Integer.TYPE, CleanManager.CategoryResult.class}, Void.TYPE).isSupported) {
            return;
        }

        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.obj = result;
            msg.arg1 = type;
            if (30 == type) {
                msg.what = 201;
            } else {
                msg.what = 201;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Feeds card 2 and returns if that card exists. Without usage access it posts type 2 at once,
     * which builds a card with an empty app list. With access it uses the cached app list when
     * non-empty, or registers a callback and starts a usage query in the background.
     */
    private void loadUsageStats() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37787, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (hasCard(2)) {
            return;
        }

        if (!PermissionUtils.hasPermission(AppUtils.getContext(), "android:get_usage_stats")) {
            sendCardUpdate(2, null);
            scanCount++;
            return;
        }

        List<AppUsageInfo> infos = AppUsageManager.getInstance(getActivity()).getCachedApps();
        if (infos == null || infos.size() <= 0) {
            // The callback fires after the query: it saves app names to the database on another
            // background task, then filters the list and posts type 2.
            AppUsageManager.getInstance(getActivity()).addCallback(new AppUsageManager.Callback() {
                @Override
                public void onLoaded(List<AppUsageInfo> list) {
                    if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 37731, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Task.callInBackground(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37845, new Class[0], Object.class);
                            if (proxy.isSupported) {
                                return (Object) proxy.result;
                            }

                            // A null or empty list skips the database step; the card update below
                            // still runs.
                            if (list == null || list.isEmpty()) {
                                return null;
                            }
                            List<AlreadyInstallApp> appsList = new ArrayList<>();
                            for (AppUsageInfo entry : list) {

                                String appName = AppLabelUtils.getLabel(AppUtils.getApplication(), entry.packageName);
                                //保存应用名到数据库用
                                if (!TextUtils.isEmpty(appName)) {
                                    // Labels containing a dot are skipped, as are empty labels, so
                                    // only entries with a plain name are stored.
                                    if (appName.contains(".")) {
                                        continue;
                                    }
                                    AlreadyInstallApp app = new AlreadyInstallApp();
                                    app.appName = appName;
                                    app.packageName = entry.packageName;
                                    appsList.add(app);
                                }
                            }
                            // deleteAll followed by insertAll replaces the whole table with this
                            // run's entries; if every label was filtered out the table ends up
                            // empty.
                            InstallAppDatabase.getInstance(AppUtils.getApplication()).alreadyInstallAppDao().deleteAll();
                            InstallAppDatabase.getInstance(AppUtils.getApplication()).alreadyInstallAppDao().insertAll(appsList.toArray(new AlreadyInstallApp[appsList.size()]));

                            return null;
                        }
                    });

                    // Assigned on the callback's thread, independently of the database task
                    // started above.
                    usageApps = filterApps(list);
                    sendCardUpdate(2, null);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onAppLoaded(AppUsageInfo usg) {

                }
            });

            Task.callInBackground(new Callable() {
                @Override
                public Object call() throws Exception {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37697, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return (Object) proxy.result;
                    }

                    return startUsageQuery();
                }

                public String startUsageQuery() throws Exception {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37696, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    AppUsageManager.getInstance(getActivity()).queryUsage();

                    // scanCount is bumped after queryUsage returns.
                    scanCount++;
                    return null;
                }

            });
        } else {

            // Cached data skips the query and the card is posted immediately.
            usageApps = infos;
            sendCardUpdate(2, null);
            scanCount++;
        }
    }

    /**
     * With an activity and usage access it returns the apps UnusedAppUtils reports as unused,
     * after first computing the system apps passed to that filter; otherwise the input list comes
     * back unchanged.
     */
    private List<AppUsageInfo> filterApps(List<AppUsageInfo> resultList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{resultList}, this, changeQuickRedirect, false, 37788, new Class[]{List.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }

        if (getActivity() != null) {
            List<AppUsageInfo> unUsedSystemApp = UnusedAppUtils.filterSystemApps(getActivity(), resultList);
            List<AppUsageInfo> unUsedApp = UnusedAppUtils.filterUnusedApps(getActivity(), resultList, unUsedSystemApp);
            if (PermissionUtils.hasPermission(AppUtils.getContext(), "android:get_usage_stats")) {
                return unUsedApp;
            }
        }

        return resultList;
    }

    /**
     * Picks the ad code for the next slot: feed mode gives the same configured code each time,
     * banner mode cycles banner1, banner2, banner3 through bannerIndex. Example: four banner calls
     * give 1, 2, 3, 1.
     */
    private AdSlot createAdItem() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37789, new Class[0], AdSlot.class);
        if (proxy.isSupported) {
            return (AdSlot) proxy.result;
        }
        AdSlot adItem = null;

        if (useFeedAd) {
            adItem = new AdSlot(PropertyFileUtil.getString(
                    AppUtils.getApplication(), "main_ads_config.prop",
                    "home_top_ad_code", "plnf:YOUR_FEED_AD_ID"));
        } else {
            switch (bannerIndex) {
                case 1:
                    adItem = new AdSlot(PropertyFileUtil.getString(
                            AppUtils.getApplication(), "main_ads_config.prop",
                            "home_top_ad_banner1", "plnb:YOUR_BANNER_AD_ID_1"));
                    bannerIndex = 2;
                    break;
                case 2:
                    adItem = new AdSlot(PropertyFileUtil.getString(
                            AppUtils.getApplication(), "main_ads_config.prop",
                            "home_top_ad_banner2", "plnb:YOUR_BANNER_AD_ID_2"));
                    bannerIndex = 3;
                    break;
                case 3:
                    adItem = new AdSlot(PropertyFileUtil.getString(
                            AppUtils.getApplication(), "main_ads_config.prop",
                            "home_top_ad_banner3", "plnb:YOUR_BANNER_AD_ID_3"));
                    bannerIndex = 1;
                    break;
            }
        }

        return adItem;
    }

    /**
     * 延时去加载广告
     */
    private void loadAdsDelayed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After 1.5 s it computes ad positions and fills them from the ad pool first. Example:
        // positions [3, 7, 11] and two pooled feed ads put ads at 3 and 7, trim adPositions to
        // [11], and queue message 211 with one slot 1 s later. With an empty pool it only sets
        // topAdReady.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37732, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                adPositions = computeAdPositions();
                if (useFeedAd) {
                    if (AdManager.getInstance().getFeedAdCount() > 0) {
                        // More positions than pooled ads: fill the leading positions from the pool
                        // and request the rest.
                        if (adPositions.size() > AdManager.getInstance().getFeedAdCount()) {
                            int filledCount = AdManager.getInstance().getFeedAdCount();
                            if (filledCount > 0) {
                                int loaded = filledCount;
                                // loaded counts only non-null polls, so filledCount becomes the
                                // number of ads actually inserted.
                                for (int j = 0; j < filledCount; j++) {
                                    MediationAd ad = AdManager.getInstance().pollFeedAd();
                                    if (ad != null) {
                                        // Positions are filled in ascending order; each insert
                                        // shifts later cards by one, which computeAdPositions
                                        // already allows for by spacing entries interval + 1
                                        // apart.
                                        insertAdCard(adPositions.get(j), ad, HomeFragment.this.createAdItem());
                                    } else {
                                        loaded--;
                                    }
                                }
                                filledCount = loaded;
                            }
                            // Removes the first filledCount entries, which are the ones just filled.
                            // adPositions then holds only open slots, in the same order as the ads
                            // list built next. Message 211 depends on that order matching.
                            int positionCount = adPositions.size();
                            Iterator<Integer> iterator = adPositions.iterator();
                            int i = 0;
                            while (iterator.hasNext()) {
                                iterator.next();
                                if (i == filledCount) {
                                    break;
                                }
                                i++;
                                iterator.remove();
                            }
                            List<AdSlot> ads = new ArrayList<>();
                            for (int m = 0; m < positionCount - filledCount; m++) {
                                ads.add(createAdItem());
                            }
                            Message msg = Message.obtain();
                            msg.what = 211;
                            msg.obj = ads;
                            handler.sendMessageDelayed(msg, 1000);
                        } else {
                            // At least as many pooled ads as positions: each position gets a
                            // pooled ad while the pool lasts and nothing more is requested.
                            if (AdManager.getInstance().getFeedAdCount() > 0) {
                                for (int i = 0; i < adPositions.size(); i++) {
                                    MediationAd ad = AdManager.getInstance().pollFeedAd();
                                    if (ad != null) {
                                        insertAdCard(adPositions.get(i), ad, HomeFragment.this.createAdItem());
                                    }
                                }

                            }
                        }
                    } else {
                        topAdReady = true;
                    }
                } else {
                    // The banner branch mirrors the feed branch, using the banner pool and
                    // pollBannerAd.
                    if (AdManager.getInstance().getBannerAdCount() > 0) {
                        if (adPositions.size() > AdManager.getInstance().getBannerAdCount()) {
                            int filledCount = AdManager.getInstance().getBannerAdCount();
                            if (filledCount > 0) {
                                int loaded = filledCount;
                                for (int j = 0; j < filledCount; j++) {
                                    MediationAd ad = AdManager.getInstance().pollBannerAd();
                                    if (ad != null) {
                                        insertAdCard(adPositions.get(j), ad, HomeFragment.this.createAdItem());
                                    } else {
                                        loaded--;
                                    }
                                }
                                filledCount = loaded;
                            }
                            // Same trimming as in the feed branch, so adPositions lines up with
                            // the slot list sent in 211.
                            int positionCount = adPositions.size();
                            Iterator<Integer> iterator = adPositions.iterator();
                            int i = 0;
                            while (iterator.hasNext()) {
                                iterator.next();
                                if (i == filledCount) {
                                    break;
                                }
                                i++;
                                iterator.remove();
                            }
                            List<AdSlot> ads = new ArrayList<>();
                            for (int m = 0; m < positionCount - filledCount; m++) {
                                ads.add(createAdItem());
                            }
                            Message msg = Message.obtain();
                            msg.what = 211;
                            msg.obj = ads;
                            handler.sendMessageDelayed(msg, 1000);
                        } else {
                            if (AdManager.getInstance().getBannerAdCount() > 0) {
                                for (int i = 0; i < adPositions.size(); i++) {
                                    MediationAd ad = AdManager.getInstance().pollBannerAd();
                                    if (ad != null) {
                                        insertAdCard(adPositions.get(i), ad, HomeFragment.this.createAdItem());
                                    }
                                }

                            }
                        }
                    } else {
                        topAdReady = true;
                    }
                }

            }
        }, 1500);
    }

    /**
     * Wraps a loaded ad in a native ad card, inserts it into cards at pos, records the show time
     * and daily count, and posts 203 for the adapter.
     */
    private void insertAdCard(int pos, MediationAd bannerAd, AdSlot usedAd) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(pos), bannerAd, usedAd}, this, changeQuickRedirect, false, 37791, new Class[]{Integer.TYPE, MediationAd.class, AdSlot.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            NativeAdData adCard = new NativeAdData();
            adCard.adCode = usedAd.adCode;
            // On click the ad is logged and, 1 s later, a new ad for the same code is loaded into
            // this card and its row redrawn, again recording a show. Closing removes the card
            // through 202.
            adCard.adListener = new AdCardHolder.OnAdActionListener() {
                @Override
                public void onAdClick(final CleanInfo card, final int position, final String adCode) {
                    if (PatchProxy.proxy(new Object[]{card, Integer.valueOf(position), adCode}, this, changeQuickRedirect, false, 37878, new Class[]{CleanInfo.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    StatsReporter.logShow("type_native_ad", "MainActivity", "MainActivity");

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37757, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (useFeedAd) {
                                Log.i("MainActivity", "开始刷新单个请求广告: " + position);
                                AdManager.getInstance().loadFeedAd(AppUtils.getApplication(), new FeedAdListener() {
                                    @Override
                                    public void onAdLoaded(MediationAd ad) {
                                        if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37851, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        ((NativeAdData) card).ad = ad;
                                        if (cardAdapter != null) {
                                            cardAdapter.notifyItemChanged(position);
                                        }
                                        AdShowRecord.putLong(AppUtils.getApplication(), "key_mian_ad_last_show_time", System.currentTimeMillis());
                                        AdShowRecord.increase(AppUtils.getApplication(), "key_mian_ad_max_day");
                                    }

                                    @Override
                                    public void onAdFailed() {
                                    }
                                }, adCode, false, 16);
                            } else {
                                AdManager.getInstance().loadBannerAd(AppUtils.getApplication(), adCode, new BannerAdListener() {
                                    @Override
                                    public void onAdLoaded(MediationAd ad) {
                                        if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37874, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        ((NativeAdData) card).ad = ad;
                                        if (cardAdapter != null) {
                                            cardAdapter.notifyItemChanged(position);
                                        }
                                        AdShowRecord.putLong(AppUtils.getApplication(), "key_mian_ad_last_show_time", System.currentTimeMillis());
                                        AdShowRecord.increase(AppUtils.getApplication(), "key_mian_ad_max_day");
                                    }

                                    @Override
                                    public void onAdFailed(String sid) {

                                    }
                                }, 16);
                            }

                        }
                    }, 1000);
                }

                @Override
                public void onAdClose(CleanInfo cad) {
                    if (PatchProxy.proxy(new Object[]{cad}, this, changeQuickRedirect, false, 37879, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.obj = cad;
                        msg.what = 202;
                        handler.sendMessage(msg);
                    }
                }
            };
            adCard.ad = bannerAd;
            // A pos beyond cards.size() throws IndexOutOfBoundsException, caught below, so nothing
            // is recorded or posted for that ad.
            cards.add(pos, adCard);
            AdShowRecord.putLong(AppUtils.getApplication(), "key_mian_ad_last_show_time", System.currentTimeMillis());
            AdShowRecord.increase(AppUtils.getApplication(), "key_mian_ad_max_day");
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.arg1 = pos;
                msg.obj = adCard;
                msg.what = 203;
                handler.sendMessage(msg);
            }
        } catch (IndexOutOfBoundsException e) {
        }
    }


    /**
     * Computes ad insertion indices from the adapter's current items and prop settings, already
     * counting earlier ads in the list, then caps their number through trimAdPositions.
     */
    private List<Integer> computeAdPositions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37792, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Reads the adapter's items; this local name hides the cards field inside the method.
        List<CleanInfo> cards = cardAdapter.getItems();

        int adInterval = PropertyFileUtil.getInt(AppUtils.getApplication(),
                "main_ads_config.prop", "home_top_ad_add_count", 3);
        // A configured interval of 0 or less falls back to 3.
        if (adInterval <= 0) {
            adInterval = 3;
        }
        List<Integer> result = new ArrayList<>();
        if (cards != null && !cards.isEmpty()) {
            int totalCount = cards.size();
            int i = 0;
            int posOffset = PropertyFileUtil.getInt(AppUtils.getApplication(),
                    "main_ads_config.prop", "home_top_first_adposition", 0);

            // The first position must be from 1 to 5; otherwise it equals the interval.
            if (posOffset <= 0 || posOffset > 5) {
                posOffset = adInterval;
            }
            result.add(posOffset);

            // totalCount grows by one per turn to count ads already placed, and the first turn
            // adds nothing. Example: 6 cards, interval 3, first position 3: the loop yields [3, 7,
            // 11].
            while (posOffset < totalCount) {
                if (0 != (i++)) { // jump the last element
                    posOffset += adInterval + 1;
                    result.add(posOffset);
                }
                totalCount++;
            }


            // The last position is dropped when it lies beyond cards plus ads: in the example 11 >
            // 6 + 3, leaving [3, 7].
            if (posOffset > cards.size() + result.size()) {
                result.remove(result.size() - 1);
            }


            // A slot at the very end, cards plus ads, is added if absent: 6 + 2 = 8 gives [3, 7,
            // 8]. With a single card the earlier steps give [], and this adds [1], one ad after
            // that card.
            if (!result.contains(cards.size() + result.size())) {
                result.add(cards.size() + result.size());
            }

            // Two adjacent trailing positions are not both kept: 8 - 7 = 1, so 8 is removed and
            // the result is [3, 7].
            if (result.size() >= 2 &&
                    result.get(result.size() - 1) - result.get(result.size() - 2) == 1) {
                result.remove(result.size() - 1);
            }

        }

        // Caps how many positions remain; see trimAdPositions.
        trimAdPositions(result);

        // With an interval of 1 the last position is dropped as well.
        if (adInterval == 1 && !result.isEmpty()) {
            result.remove(result.size() - 1);
        }

        return result;
    }


    /**
     * Keeps only the first maxAdInFront positions, removing from the end. The limit comes from
     * home_top_ad_protect_max_size (default 2), the same key canShowTopAd passes to its daily
     * check; a negative value becomes 2 and 0 removes every entry. Example: [3, 7, 11, 15] with
     * limit 2 leaves [3, 7].
     */
    private void trimAdPositions(List<Integer> result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 37793, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        int maxAdNumSet = PropertyFileUtil.getInt(AppUtils.getApplication(),
                "main_ads_config.prop", "home_top_ad_protect_max_size", 2);
        int maxAdInFront = maxAdNumSet >= 0 ? maxAdNumSet : 2;

        if (maxAdInFront < result.size()) {
            // The iterator first runs to the end so previous() can walk backwards and remove the
            // tail.
            ListIterator<Integer> it = result.listIterator();
            while (it.hasNext()) {
                it.next();
            }

            while (it.hasPrevious()) {
                it.previous();
                if (result.size() == maxAdInFront) break;
                it.remove();
            }

        }

    }

    /**
     * False by default; loadTopAd sets it when home_is_use_feed is 1.
     */
    private boolean useFeedAd = false;

    /**
     * Gate for the home ad requests in loadTopAd and refreshNativeAds; each check below returns
     * false on its own.
     */
    private boolean canShowTopAd() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37794, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (getActivity() == null) {
            return false;
        }

        // First check: no ads while InstallTimeUtils.isWithinHours holds for
        // home_top_ad_protect_hour (default 2.0).
        float delayHour = PropertyFileUtil.getFloat(getActivity().getApplicationContext(), "main_ads_config.prop", "home_top_ad_protect_hour", 2.0F);
        if (InstallTimeUtils.isWithinHours(getActivity().getApplicationContext(), delayHour)) {
            return false;
        }


        // Second check: AdShowRecord decides the daily limit from the count and last-show keys
        // that insertAdCard and the ad reload callbacks update.
        boolean overDayMaxNumber = AdShowRecord.isOverDailyLimit(
                getActivity().getApplicationContext(),
                "main_ads_config.prop", "home_top_ad_protect_max_size",
                "key_mian_ad_max_day", "key_mian_ad_last_show_time");

        if (overDayMaxNumber) {
            return false;
        }

        float protectInterval = PropertyFileUtil.getFloat(getActivity().getApplicationContext(),
                "main_ads_config.prop", "home_top_ad_protect_time", 0.0F);
        // Third check: elapsed milliseconds since the last recorded show are compared directly
        // with home_top_ad_protect_time, so that value is in milliseconds; the default 0 does not
        // block. Example: 60000 blocks for one minute after a show.
        long showAdInterval = System.currentTimeMillis() - AdShowRecord.getLong(getActivity().getApplicationContext(),
                "key_mian_ad_last_show_time");
        if (showAdInterval < protectInterval) {
            return false;
        }


        return true;
    }


    /**
     * Collects every type-39 card from the adapter and clears its refreshed flag, so message 210
     * can give each of them one new ad.
     */
    private List<NativeAdData> getAdCards() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37795, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<NativeAdData> adLists = new ArrayList<>();
        if (cardAdapter == null
                || recyclerView == null) {
            return adLists;
        } else {
            List<CleanInfo> list = cardAdapter.getItems();
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 39) {
                        NativeAdData adCard = (NativeAdData) list.get(i);
                        adCard.refreshed = false;
                        adLists.add(adCard);
                    }
                }

            } else {
                return adLists;
            }
        }
        return adLists;
    }


    /**
     * Public entry that re-posts CleanManager's latest result for card types 1 to 37 through
     * message 201; with no latest result nothing happens.
     */
    public void notifyCardResult(int cardType) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(cardType)}, this, changeQuickRedirect, false, 37796, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        CleanManager.CategoryResult result = CleanManager.getInstance().getLatestResult();

        if (cardType > 0 && cardType < 38) {
            if (result == null) {
                return;
            }
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.arg1 = cardType;
                msg.obj = result;
                msg.what = 201;
                msg.sendToTarget();
            }
        }

    }


    private List<CleanManager.CategoryResult> pendingResults = new ArrayList<>();

    /**
     * Subscribed without a thread mode, so EventBus calls it on the posting thread; code 1 starts
     * the scan.
     */
    @Subscribe
    public void onstartScanAfterPermission(StartScanEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 37797, new Class[]{StartScanEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (e != null && e.getCode() == 1) {
            startScan();
        }

    }

    @Subscribe
    public void onShortVideo(ShortVideoCleanScanActivity.CleanEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 37798, new Class[]{ShortVideoCleanScanActivity.CleanEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts a new, empty CategoryResult for type 11 through the usual 201 path, where
        // updateCard decides whether the card is redrawn or removed.
        sendCardUpdate(11, new CleanManager.CategoryResult());
    }


    /**
     * Runs on the main thread and only re-notifies the pager adapter when the ad page exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeAd(RefreshHomeAdEvent p) {
        if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 37799, new Class[]{RefreshHomeAdEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (p == null) {
            return;
        }
        if (adPage != null && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Ends the scan listener set up in startScan and the bus registration from onCreateView, drops
     * the ad page from the header pages and releases the usage manager instance.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        CleanManager.getInstance().removeListener(scanListener);
        EventBus.getDefault().unregister(this);
        if (adPage != null) {
            pages.remove(adPage);
            adPage = null;
        }
        AppUsageManager.getInstance(App.application).release();
    }

    /**
     * Returns the first AppCleanData card, the kind createCard builds for type 1, or null when
     * there is none.
     */
    public AppCleanData findCleanCard() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37801, new Class[0], AppCleanData.class);
        if (proxy.isSupported) {
            return (AppCleanData) proxy.result;
        }
        if (cards == null || cards.isEmpty()) {
            return null;
        }


        for (int i = 0; i < cards.size(); i++) {
            CleanInfo card = cards.get(i);
            if (card instanceof AppCleanData) {
                return (AppCleanData) card;
            }
        }

        return null;
    }


    /**
     * Shared by the clean cards built in createCard. A click records the type, sets needRefresh,
     * builds the handler chain on first use and dispatches through it, then handles the
     * float-window card type 41 itself.
     */
    BaseCardHolder.OnItemClickListener cardListener = new BaseCardHolder.OnItemClickListener() {
        @Override
        public void onItemClick(CleanInfo card) {
            if (PatchProxy.proxy(new Object[]{card}, this, changeQuickRedirect, false, 37725, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            pendingCardType = card.getType();
            lastCardType = card.getType();
            if (cleanChain == null) {
                cleanChain = new CardClickChain();
                // Handlers are added once in this fixed order, and the chain object is kept for
                // later clicks.
                cleanChain.addHandler(new VideoCleanHandler())
                        .addHandler(new UninstallCleanHandler())
                        .addHandler(new WhatsAppCleanHandler())
                        .addHandler(new ImageCleanHandler())
                        .addHandler(new ApkCleanHandler())
                        .addHandler(new DuplicateCleanHandler())
                        .addHandler(new DownloadCleanHandler())
                        .addHandler(new DocumentCleanHandler())
                        .addHandler(new LargeFileCleanHandler())
                        .addHandler(new AudioCleanHandler())
                        .addHandler(new MemesCleanHandler())
                        .addHandler(new FacebookCleanHandler())
                        .addHandler(new NotificationCleanHandler())
                        .addHandler(new LocalAdHandler())
                        .addHandler(new NativeAdHandler())
                        .addHandler(new FloatWindowHandler())
                        .addHandler(new DefaultCardHandler())
                        .addHandler(new WeChatCleanHandler())
                        .addHandler(new ShortVideoCleanHandler());
            }
            needRefresh = true;

            // reset() is called before every handle(), and the chain passes itself as the last
            // argument.
            cleanChain.reset();
            if (HomeFragment.this.getActivity() != null) {
                cleanChain.handle(HomeFragment.this.getActivity(), card, pendingCardType, cleanChain);
            }

            handleFloatCard(pendingCardType);

        }
    };

    /**
     * Dispatches the top function buttons and the right icon by view id; nothing happens without
     * an activity.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37803, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final FragmentActivity activity = getActivity();
        switch (v.getId()) {

            case R.id.iv_right:
                // The app-lock preference is set to true on the first tap and left as is
                // afterwards.
                if (!PrefsHelper.getBoolean(getContext(), "key_main_app_lock", false)) {
                    PrefsHelper.putBoolean(getContext(), "key_main_app_lock", true);
                }
                AppLockPasswordActivity.start(activity);
                break;

            case R.id.middle_anti:
                Intent intentAnti = new Intent(activity, AntiVirusFastScanActivity.class);
                intentAnti.putExtra("AD_FROM_SOURCE", "HomePage");
                activity.startActivity(intentAnti);
                break;
            case R.id.middle_booster:
                Intent intentBoost = new Intent(activity, NotificationBoostActivity.class);
                activity.startActivity(intentBoost);
                break;
            case R.id.middle_cpu:
                Intent intentCpuCool = new Intent(activity, CpuScanActivity.class);
                intentCpuCool.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentCpuCool.putExtra("key_statistic_constants_from_source", "HomePage");
                intentCpuCool.putExtra("temp", -1f);
                intentCpuCool.putExtra("from", 1);
                activity.startActivity(intentCpuCool);
                break;
            case R.id.middle_notify:
                NotificationCleanHelper.open(activity);
                break;
            case R.id.middle_full_scan:
                // While a full scan is running, a FullScanEvent with code 3 is posted instead of
                // opening a second scan screen.
                if(FullScanEvent.isRunning(getActivity())) {
                    EventBus.getDefault().post(new FullScanEvent(3));
                }else {
                    Intent fullIntent = new Intent(getActivity(),
                            AntivirusFullScanActivity.class);
                    fullIntent.putExtra("AD_FROM_SOURCE", "Menu");
                    // Started from the activity, so request code 32's result returns to the
                    // activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(fullIntent, 32);
                }
                break;
            case R.id.middle_battery:
                // Turns battery saving on if it is off, then opens its screen with source
                // HomePage.
                if (!SavePowerActivity.isEnabled(getActivity())) {
                    SavePowerActivity.setEnabled(getActivity(),true);
                }
                SavePowerActivity.start(getActivity(),"HomePage");
                break;
            default:
                break;
        }
    }


    /**
     * When the float window switch is on, the float-window card (type 41) is removed from the
     * list.
     */
    public void refreshFloatWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (FloatWindowSwitch.isEnabled(AppUtils.getApplication())) {
            removeFloatCard();
        }
    }


    private void removeFloatCard() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CleanInfo card = findFloatCard();
        Message msg = Message.obtain();
        // Removal goes through message 202, which ignores a card no longer in cards.
        if (card != null && handler != null) {
            msg.obj = card;
            msg.what = 202;
            handler.sendMessage(msg);
        }
    }

    private CleanInfo findFloatCard() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37808, new Class[0], CleanInfo.class);
        if (proxy.isSupported) {
            return (CleanInfo) proxy.result;
        }
        CleanInfo card = null;
        // The last type-41 card wins if several exist.
        for (CleanInfo inner : cards) {
            if (inner.getType() == 41) {
                card = inner;
            }
        }
        return card;
    }

    /**
     * Both buttons dismiss the dialog and restart MainActivity with FLAG_ACTIVITY_CLEAR_TOP;
     * confirm also turns the float window on, removes the float card, stores the manual switch and
     * starts the float-ball service.
     */
    private void showFloatPermissionDialog(final Context cont) {
        if (PatchProxy.proxy(new Object[]{cont}, this, changeQuickRedirect, false, 37809, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        FloatPermissionDialog dialog = new FloatPermissionDialog(cont);
        dialog.setMessage(ResourceUtils.getString(R.string.float_window_permission));
        dialog.setListener(new FloatPermissionDialog.Listener() {
            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37864, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();

                Intent intent = new Intent(AppUtils.getApplication(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onConfirm() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37865, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();

                // setEnabled comes before refreshFloatWindow, which removes the card only when the
                // switch reads enabled.
                FloatWindowSwitch.setEnabled(true);
                refreshFloatWindow();
                PrefsHelper.putFileBoolean(AppUtils.getApplication(), "float_manual_switch", "float_switch", true);
                StartFloatBallService.start(AppUtils.getApplication());

                Intent intent = new Intent(AppUtils.getApplication(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Only type 41 has a follow-up here; other types are handled by the click chain.
     */
    private void handleFloatCard(int cardType) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(cardType)}, this, changeQuickRedirect, false, 37810, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        switch (cardType) {

            case 41:
                enableFloatWindow();
                break;
            default:
                break;

        }
    }


    private void enableFloatWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37811, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Without the overlay app-op: from Android 6.0 (M) on, the dialog asks; below M, devices
        // from one manufacturer are enabled directly and others get the dialog. With the op
        // granted, the window is enabled at once, again setting the switch before
        // refreshFloatWindow.
        if (!PermissionUtils.hasPermissionIn(getContext(), PermissionConstants.APP_OPS, "android:system_alert_window")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showFloatPermissionDialog(getActivity());
            } else if (DeviceUtils.getManufacturer().toLowerCase().equals("samsung")) {
                FloatWindowSwitch.setEnabled(true);
                refreshFloatWindow();
                StartFloatBallService.start(AppUtils.getApplication());
                PrefsHelper.putFileBoolean(AppUtils.getApplication(), "float_manual_switch", "float_switch", true);
            } else {
                showFloatPermissionDialog(getActivity());
            }
        } else {
            FloatWindowSwitch.setEnabled(true);
            refreshFloatWindow();
            StartFloatBallService.start(AppUtils.getApplication());
            PrefsHelper.putFileBoolean(AppUtils.getApplication(), "float_manual_switch", "float_switch", true);
        }
    }


    /**
     * These four getters read the local ad card's fields from main_local_ad_config.prop; the URL
     * and APK values are trimmed before use.
     */
    private String getLocalAdText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37813, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return PropertyFileUtil.getString(getContext(),
                "main_local_ad_config.prop", "local_ad_text", "");
    }

    private String getLocalAdTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37814, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return PropertyFileUtil.getString(getContext(),
                "main_local_ad_config.prop", "local_ad_title", "");
    }

    private String getLocalAdUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37815, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return PropertyFileUtil.getString(getContext(),
                "main_local_ad_config.prop", "local_ad_url", "").trim();
    }

    private String getLocalAdApk() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37816, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return PropertyFileUtil.getString(getContext(),
                "main_local_ad_config.prop",
                "local_ad_apk", "https://static-apk.example/cleaner/214190.apk").trim();
    }

    /**
     * Rebuilds the header. getOrCreateAdPage may queue 217 or start a page-ad load, and its return
     * replaces adPage, so a null return clears that field. A ready page ad puts the ad page at
     * index 1 after removing any older one; otherwise, while switching, the ad page is taken out.
     * The indicator is then hidden for one page or synced to the page count and current item.
     */
    private void updatePagerHeader() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (contentPager == null) {
            return;
        }
        int count = pages.size();

        adPage = getOrCreateAdPage();
        boolean adEnable = AdManager.getInstance().isAdReady(320);
        if (adPage != null && adEnable) {
            Iterator<BaseFragment> iterator = pages.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof AdPageFragment) {
                    iterator.remove();
                }
            }
            // add(1, ...) needs at least one page present; initPagerAdapter has already put the
            // top banner at index 0.
            pages.add(1, adPage);
            pagerAdapter.notifyDataSetChanged();
        } else if (switching && pages.contains(adPage)) {
            pages.remove(adPage);
            pagerAdapter.notifyDataSetChanged();
            count = pages.size();
        }


        if (pages.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            indicator.setCount(pages.size());
            int currentItem = contentPager.getCurrentItem();
            indicator.setCurrentIndex(currentItem);
        }

    }

    /**
     * Called from the ad page's close listener: clears adPageLoading, removes every
     * AdPageFragment, then refreshes the indicator and the adapter.
     */
    private void removeAdPage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37818, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        adPageLoading = false;
        Iterator<BaseFragment> iterator = pages.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof AdPageFragment) {
                iterator.remove();
            }
        }
        updateIndicator();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the indicator for zero or one page, otherwise sizes it to the page count; the current
     * index is left as it is.
     */
    private void updateIndicator() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (pages.size() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            indicator.setCount(pages.size());
        }
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. Card list and adapter changes are funnelled through it as
     * numbered messages.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 37721, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (msg.what) {
                case 201: {
                    // 201: a result reported from any thread is applied by updateCard.
                    int cardType = msg.arg1;
                    CleanManager.CategoryResult result = (CleanManager.CategoryResult) msg.obj;
                    updateCard(cardType, result);
                    break;
                }
                // 202: removes a card from both cards and the adapter; a card already gone is
                // ignored.
                case 202: {
                    if (cardAdapter == null) {
                        break;
                    }
                    CleanInfo item = (CleanInfo) msg.obj;
                    if (cards == null) {
                        break;
                    }
                    int index = cards.indexOf(item);
                    if (index >= 0) {
                        cards.remove(index);
                        cardAdapter.removeItem(item);
                    }
                    break;
                }

                case 203: {
                    int position = msg.arg1;
                    CleanInfo item = (CleanInfo) msg.obj;
                    // 203: adds at arg1 when it is within the adapter's range, up to one past its
                    // end; position 0 also bumps scanCount.
                    if (position <= cardAdapter.getItemCount()) {
                        cardAdapter.addItem(item, position);

                        if (position == 0) {
                            scanCount++;
                        }
                    }
                    break;
                }

                case 204: {
                    CleanInfo item = (CleanInfo) msg.obj;
                    // 204: the card's index in cards is used as the adapter position for the
                    // redraw.
                    int position = cards.indexOf(item);
                    if (position > -1) {//Item is in list, use notifyItemChanged to update content.
                        if (cardAdapter != null) {
                            cardAdapter.notifyItemChanged(position);
                        }
                    }
                    if (position == 0 && firstCard) {
                        firstCard = false;
                    }
                    break;
                }

                case 205: {
                    if (animator != null) {
                        animator.cancel();
                    }
                    break;
                }

                case 208:
                    adRequesting = false;
                    break;

                case 209:
                    // 209: one request per slot. Each load callback compares the pool size with
                    // the slot count: with two slots the first callback sees 1 and waits, the
                    // second sees 2 and, if topAdReady, bannerAdReady and adPending all hold, runs
                    // loadAdsDelayed once.
                    List<AdSlot> ads = (List<AdSlot>) msg.obj;
                    StatsReporter.logShow("type_native_ad", "HomeActivity",
                            "HomeActivityTopAds");
                    for (int i = 0; i < ads.size(); i++) {
                        if (useFeedAd) {
                            AdManager.getInstance().loadFeedAd(AppUtils.getApplication(),
                                    new FeedAdListener() {
                                        @Override
                                        public void onAdLoaded(MediationAd ad) {
                                            if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37852, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            if (AdManager.getInstance().getFeedAdCount() == ads.size() && topAdReady && bannerAdReady && adPending) {
                                                adPending = false;
                                                loadAdsDelayed();
                                            }
                                        }

                                        @Override
                                        public void onAdFailed() {

                                        }
                                    }, ads.get(i).adCode, true, 16);

                        } else {
                            AdManager.getInstance().loadBannerAd(AppUtils.getApplication(),
                                    ads.get(i).adCode, new BannerAdListener() {
                                        @Override
                                        public void onAdLoaded(MediationAd ad) {
                                            if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37877, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            if (AdManager.getInstance().getBannerAdCount() == ads.size() && topAdReady && bannerAdReady && adPending) {
                                                adPending = false;
                                                loadAdsDelayed();
                                            }
                                        }

                                        @Override
                                        public void onAdFailed(String sid) {

                                        }
                                    }, 16);
                        }

                    }
                    break;
                case 210:
                    // 210: one request per existing ad card. Each loaded ad goes to the first ad
                    // card not yet refreshed, so ads land in arrival order rather than on the card
                    // whose code was requested.
                    final List<NativeAdData> adCards = getAdCards();
                    if (adCards.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < adCards.size(); i++) {
                        if (useFeedAd) {
                            AdManager.getInstance().loadFeedAd(AppUtils.getApplication(),
                                    new FeedAdListener() {
                                        @Override
                                        public void onAdLoaded(MediationAd bannerAd) {
                                            if (PatchProxy.proxy(new Object[]{bannerAd}, this, changeQuickRedirect, false, 37854, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            List<CleanInfo> list = cardAdapter.getItems();
                                            if (!list.isEmpty()) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    if (list.get(j).getType() == 39) {
                                                        NativeAdData adCard = (NativeAdData) list.get(j);
                                                        if (adCard.refreshed) {
                                                            continue;
                                                        } else {
                                                            adCard.refreshed = true;
                                                        }
                                                        adCard.ad = bannerAd;
                                                        cardAdapter.notifyItemChanged(j);
                                                        AdShowRecord.putLong(AppUtils.getApplication(), "key_mian_ad_last_show_time", System.currentTimeMillis());
                                                        AdShowRecord.increase(AppUtils.getApplication(), "key_mian_ad_max_day");
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onAdFailed() {

                                        }

                                    }, adCards.get(i).adCode, false, 16);
                        } else {
                            AdManager.getInstance().loadBannerAd(AppUtils.getApplication(),
                                    adCards.get(i).adCode, new BannerAdListener() {
                                        @Override
                                        public void onAdLoaded(MediationAd bannerAd) {
                                            if (PatchProxy.proxy(new Object[]{bannerAd}, this, changeQuickRedirect, false, 37880, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            List<CleanInfo> list = cardAdapter.getItems();
                                            if (!list.isEmpty()) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    if (list.get(j).getType() == 39) {
                                                        NativeAdData adCard = (NativeAdData) list.get(j);
                                                        if (adCard.refreshed) {
                                                            continue;
                                                        } else {
                                                            adCard.refreshed = true;
                                                        }
                                                        adCard.ad = bannerAd;
                                                        cardAdapter.notifyItemChanged(j);
                                                        AdShowRecord.putLong(AppUtils.getApplication(), "key_mian_ad_last_show_time", System.currentTimeMillis());
                                                        AdShowRecord.increase(AppUtils.getApplication(), "key_mian_ad_max_day");
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onAdFailed(String sid) {

                                        }
                                    }, 16);
                        }

                    }

                    break;
                case 211:
                    // 211: one request per open slot, where slot i pairs with adPositions[i]. A
                    // position past the current list end waits 2 s and then inserts at the list
                    // end instead.
                    List<AdSlot> adSlots = (List<AdSlot>) msg.obj;
                    StatsReporter.logShow("type_native_ad", "HomeActivity",
                            "HomeActivityTopAds");
                    for (int i = 0; i < adSlots.size(); i++) {
                        if (useFeedAd) {
                            final int index = i;
                            AdManager.getInstance().loadFeedAd(AppUtils.getApplication(),
                                    new FeedAdListener() {
                                        @Override
                                        public void onAdLoaded(MediationAd ad) {
                                            if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37848, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }

                                            // Example: adPositions [11] with 9 items waits 2 s and
                                            // inserts at the item count read then, 9 or more if
                                            // cards arrived meanwhile.
                                            if (adPositions.get(index).intValue() > HomeFragment.this.cardAdapter.getItems().size()) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37759, new Class[0], Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        insertAdCard(HomeFragment.this.cardAdapter.getItems().size(), ad, adSlots.get(index));
                                                    }
                                                }, 2000);
                                            } else {
                                                insertAdCard(adPositions.get(index).intValue(), ad, adSlots.get(index));
                                            }

                                        }

                                        @Override
                                        public void onAdFailed() {

                                        }
                                    }, adSlots.get(i).adCode, false, 16);
                        } else {
                            final int index = i;
                            AdManager.getInstance().loadBannerAd(AppUtils.getApplication(),
                                    adSlots.get(i).adCode, new BannerAdListener() {

                                        @Override
                                        public void onAdLoaded(MediationAd ad) {
                                            if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37882, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            if (adPositions.get(index).intValue() > HomeFragment.this.cardAdapter.getItems().size()) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37883, new Class[0], Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        insertAdCard(HomeFragment.this.cardAdapter.getItems().size(), ad, adSlots.get(index));
                                                    }
                                                }, 2000);
                                            } else {
                                                insertAdCard(adPositions.get(index).intValue(), ad, adSlots.get(index));
                                            }
                                        }

                                        @Override
                                        public void onAdFailed(String sid) {

                                        }
                                    }, 16);
                        }

                    }
                    break;
                case 214:
                    if (recyclerView != null) {
                        // 214: smooth-scrolls the list back to its first card.
                        recyclerView.smoothScrollToPosition(0);
                    }
                    break;

                case 215:
                    if (msg.obj != null && msg.obj instanceof TopBannerData && topBanner != null) {
                        topBanner.setData((TopBannerData) msg.obj);
                    }
                    break;
                case 216:
                    updatePagerHeader();
                    break;

                case 217:
                    // 217: skipped while switching; while not paused it shows the ad page,
                    // creating it through getOrCreateAdPage if needed, then, if the header has
                    // more than one page and page 0 is current, schedules 220.
                    if (switching) return;
                    if (!paused) {
                        if (adPage == null) {
                            adPage = getOrCreateAdPage();
                            if (adPage != null) {
                                adPage.show(getActivity(), false);
                            }
                        } else {
                            if (adPage != null && adPage != null) {
                                adPage.show(getActivity(), false);
                            }
                        }
                        if (pages == null || pages.size() <= 1 || contentPager == null) {
                            return;
                        }

                        if (contentPager.getCurrentItem() != 0) return;

                        int delay = 0;
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            int switchDelay = mainActivity.adSwitchDelay;
                            // The delay is adSwitchDelay but at least 1500 ms: 800 gives 1500 and
                            // 3000 gives 3000; outside MainActivity it stays 0.
                            delay = switchDelay > 1500 ? switchDelay : 1500;
                        }
                        handler.sendEmptyMessageDelayed(220, delay);
                        StatsReporter.logShow("Message Security Fragment", "Fragment", "HomePage");

                    }
                    break;

                case 218:
                    // 218: after a page ad loads, creates the ad page if missing, removes older
                    // AdPageFragment instances and inserts this one at index 1.
                    if (adPage == null) {
                        adPage = AdPageFragment.newInstance();
                        adPage.setListener(new AdPageFragment.Listener() {

                            @Override
                            public void onClose() {
                                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37866, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                removeAdPage();
                            }

                            @Override
                            public void onShow() {

                            }

                        });
                    }
                    if (pagerAdapter == null || pages == null) {
                        return;
                    }

                    if (adPage == null) return;
                    Iterator<BaseFragment> iterator = pages.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof AdPageFragment) {
                            iterator.remove();
                        }
                    }
                    pages.add(1, adPage);
                    pagerAdapter.notifyDataSetChanged();

                    if (pages.size() > 1) {
                        indicator.setVisibility(View.VISIBLE);
                        indicator.setCount(pages.size());
                        final int currentIndex = contentPager.getCurrentItem();
                        indicator.setCurrentIndex(currentIndex);
                    }
                    break;
                case 220:
                    // 220: flips the header to page 1, which holds the ad page when present.
                    contentPager.setCurrentItem(1);
                    break;
                default:
                    break;

            }

        }
    };

    /**
     * With page ad 320 ready it creates the ad page once, posts 217 and returns it. Otherwise,
     * throttled by adSwitchDelay, it reuses an ad page already in the header (posting 217 and
     * returning it), defers a page-ad load by 5 s while the splash shows, or loads right away;
     * these last paths return null.
     */
    private AdPageFragment getOrCreateAdPage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37820, new Class[0], AdPageFragment.class);
        if (proxy.isSupported) {
            return (AdPageFragment) proxy.result;
        }
        boolean adEnable = AdManager.getInstance().isAdReady(320);
        if (adEnable) {
            if (adPage == null) {
                adPage = AdPageFragment.newInstance();
                adPage.setListener(new AdPageFragment.Listener() {

                    @Override
                    public void onClose() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37849, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        removeAdPage();
                    }

                    @Override
                    public void onShow() {

                    }

                });
            }

            if (adPage != null) {
                if (handler != null) {
                    handler.sendEmptyMessage(217);
                }
                return adPage;
            }
        } else {
            int delay = 0;
            long now = System.currentTimeMillis();
            lastSwitchTime = now;
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                delay = mainActivity.adSwitchDelay;
            }
            // Throttle: nothing is loaded if the last attempt was within adSwitchDelay ms;
            // lastSwitchTime is stamped regardless.
            if (now - lastScrollTime > delay) {
                lastScrollTime = now;
                if (getActivity() != null) {
                    if (adPage != null && pages.contains(adPage)) {
                        if (handler != null) {
                            handler.sendEmptyMessage(217);
                            return adPage;
                        }
                    }

                    if (MainActivity.isSplashShowing()) {

                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37875, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    loadAdPage();
                                }
                            }, 5000);
                            return null;
                        }

                    }
                    loadAdPage();
                }
            }
        }
        return null;
    }

    /**
     * Requests page ad 320; on load, and only while attached, posts 218 to place the ad page in
     * the header.
     */
    private void loadAdPage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AdManager.getInstance().loadPageAd(320, getActivity(),
                "Homepage", new PageAdListener() {

                    @Override
                    public void onAdLoaded(MediationAd ad) {
                        if (PatchProxy.proxy(new Object[]{ad}, this, changeQuickRedirect, false, 37850, new Class[]{MediationAd.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (getActivity() == null) {
                            return;
                        }
                        if (handler != null) {

                            handler.sendEmptyMessage(218);
                        }
                    }

                    @Override
                    public void onAdFailed() {

                    }

                }, 32, 250);
    }

    /**
     * Destroys page ad 320 and drops the ad page, so the next view builds a new one.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        AdManager.getInstance().destroyAd(320);
        adPage = null;
    }

    /**
     * Scroller installed into contentPager so page switches take a fixed time with the
     * interpolator given at construction.
     */
    public class PagerScroller extends Scroller {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Duration in ms used for every scroll this scroller starts.
         */
        private int duration = 500;

        public PagerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy), Integer.valueOf(duration)}, this, changeQuickRedirect, false, 37871, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The duration passed in by the caller is replaced by the field, and the field is set
            // back to 500 afterwards, so any other value placed in it lasts one scroll.
            super.startScroll(startX, startY, dx, dy, this.duration);
            this.duration = 500;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 37872, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Routes the four-argument form through the override above so it gets the same
            // duration.
            startScroll(startX, startY, dx, dy, duration);
        }

        public void attachToPager(ViewPager viewpager) {
            if (PatchProxy.proxy(new Object[]{viewpager}, this, changeQuickRedirect, false, 37873, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                // Replaces ViewPager's private mScroller field by reflection; if the field is
                // missing or inaccessible the exception is printed and the pager keeps its own
                // scroller.
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(viewpager, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
