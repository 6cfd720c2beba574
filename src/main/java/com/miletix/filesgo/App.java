/*
 * Sets up the application in each of its processes through the Tinker ApplicationLike hooks.
 * onBaseContextAttached stores the application, works out processFlag from the process name, and
 * installs hot-patching, crash reporting, the accessibility callback and the ModuleManager host.
 * onCreate then wires up analytics, cloud config, startup modules, notifications, file scanning
 * and many SDKs. Calls guarded by hasFlag(1) or processFlag == 1 run only in the process named
 * after the package. The crash-reporter process returns early from both hooks. TradeModule's init
 * is the only route into initDeferredSdks, which starts ad mediation, the locker and the scene
 * SDK. Shared state lives in static fields and PrefsHelper keys such as sp_key_in_ui.
 */
package com.miletix.filesgo;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;

import bolts.Continuation;
import bolts.Task;

import clean.ActivityResumeTracker;
import clean.AdSdkBootstrap;
import clean.AnalyticsForwarder;
import clean.AppLockConfigProvider;
import clean.AppUtils;
import clean.AuxiliaryInit;
import clean.AvEngineConfig;
import clean.AvEngineLoader;
import clean.BaseScene;
import clean.CloudConfigListener;
import clean.DpConfig;
import clean.EarlyInit;
import clean.EventDispatcher;
import clean.EventLogger;
import clean.FeatureKit;
import clean.FileLister;
import clean.FileScanConfig;
import clean.FileScanner;
import clean.GlobalInit;
import clean.HulkEventBridge;
import clean.LaunchTargets;
import clean.LockerCallback;
import clean.LockerState;
import clean.MainFeatureHandler;
import clean.MainProcessInit;
import clean.MainProcessMonitor;
import clean.ModuleManager;
import clean.NotificationChannels;
import clean.NotificationConfig;
import clean.NoxConfig;
import clean.OdinConfig;
import clean.PrivacyState;
import clean.ProcessUtils;
import clean.ProductRegistry;
import clean.SceneHost;
import clean.SceneIntentProvider;
import clean.SettingsOpener;
import clean.SettingsOpenerCallback;
import clean.StartupGate;
import clean.StartupModule;
import clean.StatsProducts;
import clean.PropertyFileUtil;
import clean.PrefsHelper;
import clean.StatsReporter;
import clean.TradeSwitch;
import clean.UiStateMonitor;

import com.apus.accessibility.monitor.service.MonitorController;
import com.baselib.utils.VersionInfo;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.cleanapp.av.lib.helper.AvHelper;
import com.miletix.filesgo.scene.background.BackgroundScene;
import com.miletix.filesgo.scene.boost.BoostScene;
import com.miletix.filesgo.scene.clean.CleanScene;
import com.miletix.filesgo.scene.cpu.CpuScene;
import com.miletix.filesgo.scene.flow.FlowScene;
import com.miletix.filesgo.scene.install.InstallScene;
import com.miletix.filesgo.scene.internetbooster.InternetBoosterAltScene;
import com.miletix.filesgo.scene.internetbooster.InternetBoosterScene;
import com.miletix.filesgo.scene.power.PowerScene;
import com.miletix.filesgo.scene.scan.ScanScene;
import com.miletix.filesgo.scene.stuck.StuckScene;
import com.miletix.filesgo.scene.uninstall.UninstallResidueProvider;
import com.miletix.filesgo.scene.util.SceneOutPopListener;
import com.miletix.filesgo.scene.video.VideoScene;
import com.miletix.filesgo.scene.wechat.WechatScene;
import com.miletix.filesgo.service.BackgroundService;
import com.miletix.filesgo.service.MainService;
import com.miletix.filesgo.taskmanager.behavior.BehaviorConfig;
import com.miletix.filesgo.ui.main.MainActivity;
import com.miletix.filesgo.ui.outpop.OutPopScene;
import com.miletix.filesgo.ui.setting.CustomerServiceActivity;
import com.miletix.filesgo.ui.splash.SplashActivity;
import com.miletix.filesgo.ui.web.WebViewAggrementActivity;
import com.miletix.filesgo.utils.DeferredInitHelper;
import com.miletix.filesgo.wakeup.MyWakeActivity;
import com.miletix.filesgo.wakeup.MyWakeProvider;
import com.miletix.filesgo.wakeup.MyWakeUpService;
import com.miletix.filesgo.wifi.WifiConfig;
import com.commons.utils.PackageUtilSDK;
import com.diversion.newera.NewEraSdk;
import com.fetching.daemon.DaemonSdk;
import com.guardian.wifi.WifiGuardian;
import com.inland.locker.sdk.LockerSdk;
import com.kot.applock.AppLockSdk;
import com.lib.accessibility.service.AccessibilityMonitorService;
import com.lib.notification.NotificationLib;
import com.notification.scene.SceneIntentFactoryHolder;
import com.nox.NoxSdk;
import com.nox.update.UpdateHandler;
import com.mellanor.ChargeSceneProvider;
import com.sdk.plus.WusManager;
import com.tbu.lib.permission.PermissionCheckActivity;
import com.tbu.lib.permission.ServicePermission;
import com.tbu.lib.permission.ui.PermissionUi;
import com.tbu.lib.permission.ui.UiConfig;
import com.tbu.lib.preview.PreviewSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.ApplicationLike;
import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.adoto.xrg.XrgSdk;
import org.adoto.xrg.XrgServerConfig;
import org.alex.analytics.AlexAnalytics;
import org.alex.analytics.AlexServerConfig;
import org.brizo.libadt.BrizoAdt;
import org.cloud.library.CloudConfig;
import org.cloud.library.CloudServerConfig;
import org.hera.crash.HeraConfig;
import org.hera.crash.HeraCrash;
import org.hulk.mediation.openapi.HulkConfig;
import org.hulk.mediation.openapi.HulkSdk;
import org.json.JSONException;
import org.json.JSONObject;
import org.odin.Odin;
import org.tinker.wrapper.TinkerWrapper;
import org.trade.harsh.HarshTrade;
import org.trade.harsh.TradeStateListener;

/**
 * Delegate loaded by Tinker rather than an Application subclass, so Android calls here go through
 * getApplication() or the static application field.
 */
public class App extends ApplicationLike {
    // 1: main process, 64: crash reporter process, any other process otherwise
    private static int                       processFlag = 268435456;
    /**
     * Created on the first registerActivityCallbacks call and reused after that, so the same
     * tracker instance is handed to Android.
     */
    private       ActivityLifecycleTracker   activityCallbacks;
    /**
     * Set in onBaseContextAttached and overwritten in onCreate; initDeferredSdks later passes it
     * to StartupGate.attachProcess.
     */
    private       String                     processName;
    /**
     * Assigned at the top of onBaseContextAttached, so it stays null in the crash-reporter
     * process, which returns before this assignment.
     */
    public static Application                application;
    /**
     * Stays null unless registerWeChat finds a non-empty WeChat id; the refresh receiver reuses
     * this instance.
     */
    public static IWXAPI                     wxApi;
    /**
     * Bound to the looper of the thread that constructs this object; observeTradeState posts its
     * HarshTrade and LockerSdk updates here.
     */
    public        Handler                    mainHandler  = new Handler(Looper.myLooper());
    public static Drawable                   appIcon;
    /**
     * Created lazily by scheduleRetainCheck on the calling thread's looper, and shared by both
     * retention checks.
     */
    private       Handler                    delayHandler;
    /**
     * Wall-clock time of a WusManager.init call that did not throw; it stays 0 if init failed or
     * never ran, as in non-main processes.
     */
    public static long                       wusInitTime;
    /**
     * Started only from the background thread in initAdMediation, so only in the main process once
     * TradeModule initializes.
     */
    private static final DeferredInitHelper  helper = new DeferredInitHelper();

    /**
     * Takes the arguments Tinker supplies to an ApplicationLike and forwards them unchanged; setup
     * waits for onBaseContextAttached and onCreate.
     */
    public App(android.app.Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, android.content.Intent resultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, resultIntent);
    }

    /**
     * Runs before onCreate and fills in everything onCreate reads: the static application,
     * processName, processFlag, crash reporting and the ModuleManager host.
     */
    @Override
    public void onBaseContextAttached(Context base) {
        // The crash-reporter process skips every step below, HeraCrash.init included.
        if (HeraCrash.isCrashProcess()) {
            return;
        }
        // Must come first, because the host's isReady and several later calls read the static
        // field rather than calling getApplication().
        application = getApplication();
        BehaviorConfig.packageName = base.getPackageName();

        // The same version literal is assigned to VersionInfo.versionName in onCreate; the two are
        // separate literals, not derived from each other.
        AppUtils.init(getApplication(), 75, "1.8.1.1604", true,
                "com.thunder.cleaner", R.string.app_name, R.drawable.ic_launcher_app);

        processName = ProcessUtils.getProcessName();
        // processFlag must be set here, before onCreate, because every hasFlag() check there
        // reads it. The crash process returns above and keeps the initial value.
        processFlag = getProcessFlag(base, processName);
        TinkerWrapper.install();
        PackageUtilSDK.init(base);
        // No process check guards this, so every non-crash process reports crashes to the URL
        // returned by getReportUrl.
        HeraCrash.init(getApplication(), new HeraConfig() {
            @Override
            public String getReportUrl() {
                return "https://crash.vendor.example/report_v2.php";
            }
        });
        // Installed in every non-crash process, so the accessibility service forwards its events
        // to MonitorController in whichever process it runs.
        installAccessibilityCallback();
        // ModuleManager asks this host whether startup may proceed and which activities to leave
        // alone. Readiness follows the privacy agreement, and onReady starts XrgSdk and attaches
        // StartupGate.
        ModuleManager.setHost(new ModuleManager.Host() {
            // Matched by exact class identity in isExcludedActivity, so a subclass of one of these
            // four activities is not excluded.
            private final Class<? extends Activity>[] excludedActivities = new Class[]{
                    SplashActivity.class,
                    MainActivity.class,
                    WebViewAggrementActivity.class,
                    PermissionCheckActivity.class};

            @Override
            public boolean isReady() {
                // Reads the static application, which is assigned before this host is installed,
                // so it is not null when ModuleManager calls this.
                return PrivacyState.isAgreed(application);
            }

            @Override
            public boolean isExcludedActivity(Class<? extends Activity> clazz) {
                // Linear scan over the four entries; a null argument or any class not in the array
                // falls through to false.
                for (Class<? extends Activity> excludedClass : excludedActivities) {
                    if (clazz == excludedClass) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void launchSplash(Context context) {
                Intent intent = new Intent(context, SplashActivity.class);
                // The supplied context may not be an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onReady() {
                XrgSdk.start();
                // StartupGate.attach is also the first call in onCreate; onReady attaches it again
                // each time it is invoked.
                StartupGate.attach(App.this.getApplication());
            }
        });
    }

    /**
     * Installs a forwarding callback only when none exists, so a callback assigned earlier in this
     * process is kept. Each method passes its arguments unchanged to the MonitorController
     * singleton.
     */
    private void installAccessibilityCallback() {
        if (AccessibilityMonitorService.callback == null) {
            AccessibilityMonitorService.callback = new AccessibilityMonitorService.Callback() {
                @Override
                public void onServiceCreated(Context context) {
                    MonitorController.getInstance().onServiceCreated(context);
                }

                @Override
                public void onServiceConnected(Context context) {
                    MonitorController.getInstance().onServiceConnected(context);
                }

                @Override
                public void onServiceDestroyed(Context context) {
                    MonitorController.getInstance().onServiceDestroyed(context);
                }

                @Override
                public void onAccessibilityEvent(Context context, AccessibilityEvent event) {
                    MonitorController.getInstance().onAccessibilityEvent(context, event);
                }

                @Override
                public void onConfigurationChanged(Context context, Configuration configuration) {
                    MonitorController.getInstance().onConfigurationChanged(context, configuration);
                }
            };
        }
    }

    /**
     * The process name that makes getProcessFlag return 64.
     */
    private static final String HERA_PROCESS_NAME = "org.hera.crash";

    /**
     * Maps the process name to processFlag. A name equal to getPackageName() gives 1,
     * HERA_PROCESS_NAME gives 64, and any other name, such as a package-name-plus-suffix process,
     * gives the initial default. processName must be non-null, since equals is called on it.
     */
    private static int getProcessFlag(Context context, String processName) {
        if (processName.equals(context.getPackageName())) {
            return 1;
        }
        if (HERA_PROCESS_NAME.equals(processName)) {
            return 64;
        }
        return 268435456;
    }

    /**
     * The order matters: StartupGate is attached and checked, then the crash process exits, and
     * only then does other setup run. The hasFlag checks below depend on processFlag set in
     * onBaseContextAttached.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs even in the crash-reporter process, because the crash check comes after it.
        StartupGate.attach(getApplication());
        // A blocked start skips the rest of onCreate, including registerModules, so TradeModule
        // and the SDKs it starts never initialize in that run.
        if (StartupGate.isBlocked()) {
            return;
        }
        if (HeraCrash.isCrashProcess()) {
            return;
        }
        EarlyInit.run();
        registerActivityTracker();
        // Overwrites the value from onBaseContextAttached. The process named below returns after
        // EarlyInit and the resume tracker but before analytics and modules.
        processName = ProcessUtils.getProcessName();
        if (processName.equals("com.thunder.cleanercleanother")) {
            return;
        }
        // Runs in every process that gets this far; only the daemon, the UI monitor, FeatureKit,
        // the retention checks and MainProcessInit are limited to the main process in this method.
        initAnalytics();
        initCloudConfig();
        registerModules();
        // hasFlag(1) is true only when processFlag is 1: the other possible values, 64 and
        // 268435456, are even, so ANDing them with 1 gives 0.
        if (hasFlag(1)) {
            startDaemon();
        }
        try {
            if (hasFlag(1)) {
                // UI visibility is stored through PrefsHelper: sp_key_in_ui holds the current
                // state, and each time it turns false, sp_key_not_in_ui_time records the moment.
                // Any exception during setup is swallowed, so onCreate goes on.
                UiStateMonitor.init(getApplication(), new UiStateMonitor.Callback() {

                    @Override
                    public void onUiStateChanged(boolean show) {
                        PrefsHelper.putBoolean(App.this.getApplication(), "sp_key_in_ui", show);
                        if (!show) {
                            PrefsHelper.putLong(App.this.getApplication(), "sp_key_not_in_ui_time", System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onVisibilityChanged(boolean show) {

                    }

                    @Override
                    public boolean isInUi() {
                        // Answers from the stored preference rather than live state, so it reports
                        // false until the first onUiStateChanged(true) is written.
                        return App.isInUi(App.this.getApplication());
                    }
                });
            }
        } catch (Exception ignored) {
        }
        // Product id 30271 is the same number CleanModule passes to ProductRegistry in the main
        // process; here it goes in as the string "30271".
        StatsProducts.register(new String[]{String.valueOf(30271)});
        GlobalInit.init(getApplication());
        FileScanner.setConfig(new FileScanConfig(getApplication()));
        // File listing goes through this lister. Exceptions such as SecurityException become an
        // empty array, while a null from File.list (the path is not a directory, or an I/O error)
        // is returned as is.
        FileLister.setLister(new FileLister.Lister() {
            @Override
            public String[] list(File path) {
                try {
                    return path.list();
                } catch (Exception e) {
                    return new String[0];
                }
            }

        });
        LaunchTargets.mainActivityClass = MainActivity.class;
        // Uses the static application set in onBaseContextAttached; the next line sets up channels
        // with getApplication(), the same object.
        NotificationLib.init(new NotificationConfig(
                application));
        NotificationChannels.init(getApplication());
        // Binding runs on a Bolts background thread; onCreate does not wait for it to finish.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                bindBackgroundServices();
                return null;
            }
        });
        // Same literal as the version passed to AppUtils.init in onBaseContextAttached.
        VersionInfo.versionName = "1.8.1.1604";
        initAvLib();
        // The first of two NoxSdk.init calls; initCloudConfig, which ran earlier in onCreate, also
        // schedules one about 500 ms later on a background executor.
        initNox();

        // Installed in every process past the early returns, so notification scenes can build
        // intents whether or not this is the main process.
        SceneIntentFactoryHolder.setProvider(new SceneIntentProvider(getApplication()));

        AppLockSdk.init(new AppLockConfigProvider(getApplication()));

        // Main process only, with MainFeatureHandler given as the handler class.
        if (hasFlag(1)) {
            FeatureKit.Builder.newBuilder().context(getApplication()).handler(
                    MainFeatureHandler.class).install(getApplication());
        }

        // processFlag == 1 is the same test as hasFlag(1) for the three values getProcessFlag can
        // return.
        if (processFlag == 1) {
            // 120 * 1000 = 120000 ms (two minutes) and 5 * 60 * 1000 = 300000 ms (five minutes);
            // each key is reported at most once per install.
            scheduleRetainCheck(application, "sp_key_new_user_retain_2", 120 * 1000);
            scheduleRetainCheck(application, "sp_key_new_user_retain_5", 5 * 60 * 1000);
        }

        // The only place activityCallbacks is registered; it runs in every process that reaches
        // this point.
        registerActivityCallbacks();
        registerWeChat();

        if (hasFlag(1)) {
            MainProcessInit.init(getApplication());
        }

        // The permission screen takes its color from the app resource. The accessibility
        // permission is tied to AccessibilityMonitorService, whose callback was installed in
        // onBaseContextAttached.
        PermissionUi.setConfig(new UiConfig.Builder()
                .setColor(ContextCompat.getColor(getApplication(), R.color.color_343438)).build());
        PermissionUi.registerPermission("accessibility_service",
                new ServicePermission(AccessibilityMonitorService.class));

        AuxiliaryInit.init(AppUtils.getContext());

        WifiGuardian.init(new WifiConfig(AppUtils.getContext()));

    }

    /**
     * Registers the wake activity, service and provider before init. wusInitTime is set only when
     * init returns normally, and any exception from init is swallowed.
     */
    private void initWusManager() {
        WusManager.getInstance().registerUserActivity(MyWakeActivity.class);
        WusManager.getInstance().registerUserService(MyWakeUpService.class);
        WusManager.getInstance().registerProvider(MyWakeProvider.class);
        try {
            WusManager.getInstance().init(getApplication());
            wusInitTime = System.currentTimeMillis();
        } catch (Exception e) {
            /** ignore */
        }
    }

    /**
     * WeChat is registered only when w_c_i_d.prop supplies a non-empty we_chat_id (the default is
     * ""). The receiver registers the same id again on each refresh broadcast and is never
     * unregistered here.
     */
    private void registerWeChat() {
        String appId = PropertyFileUtil.getString(application, "w_c_i_d.prop", "we_chat_id", "");
        if (!TextUtils.isEmpty(appId)) {
            wxApi = WXAPIFactory.createWXAPI(application, appId, true);
            wxApi.registerApp(appId);
            application.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // appId is effectively final, so the receiver captures the value read when
                    // registerWeChat ran.
                    wxApi.registerApp(appId);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    /**
     * Lazy creation keeps a single tracker instance for the life of this object.
     */
    private void registerActivityCallbacks() {
        if (activityCallbacks == null) {
            activityCallbacks = new ActivityLifecycleTracker();
        }
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
    }

    /**
     * Sends EventDispatcher events to EventLogger. Named events are logged like unnamed ones with
     * the title dropped, and switch changes keep the title and both flags.
     */
    private void registerEventCallbacks() {
        EventDispatcher.setListener(new EventDispatcher.Listener() {
            @Override
            public void onEvent(int eventID, Bundle bundle) {
                EventLogger.log(eventID, bundle);
            }

            @Override
            public void onNamedEvent(String title, int eventID, Bundle bundle) {
                EventLogger.log(eventID, bundle);
            }

            @Override
            public void onSwitchChanged(String title, boolean open, boolean autoboot) {
                EventLogger.logSwitch(title, open, autoboot);
            }
        });
    }

    /**
     * Bitwise test against processFlag. For processFlag 1, 1 & 1 = 1, so the result is true; for
     * processFlag 64, 1 & 64 = 0, so it is false.
     */
    private static boolean hasFlag(int flag) {
        return (flag & processFlag) != 0;
    }

    /**
     * Reads sp_key_in_ui, written by the UiStateMonitor callback in onCreate; false when it has
     * never been written.
     */
    public static boolean isInUi(Context context) {
        return PrefsHelper.getBoolean(context, "sp_key_in_ui", false);
    }

    /**
     * Both services are bound with BIND_AUTO_CREATE, which creates them if needed and keeps them
     * alive while bound. The connections ignore the binder and are not kept, so nothing here
     * unbinds them.
     */
    private void bindBackgroundServices() {
        getApplication().bindService(new Intent(getApplication(), BackgroundService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
        getApplication().bindService(new Intent(getApplication(), MainService.class), new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * AlexAnalytics gets its URLs from the AnalyticsUrls class. If setting the event callback
     * throws, the exception is ignored and analytics runs without forwarding events to
     * AnalyticsForwarder.
     */
    private void initAnalytics() {
        AlexAnalytics.init(getApplication(), AnalyticsUrls.class);
        try {
            AlexAnalytics.setEventCallback(new AlexAnalytics.EventCallback() {
                @Override
                public void onEvent(Bundle bundle) {
                    AnalyticsForwarder.forward(getApplication(), bundle);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers the cloud files, then one CloudConfigListener for Xrg, config and file updates,
     * then the server URLs, then a delayed NoxSdk init. The listeners are attached before the
     * server config is set.
     */
    private void initCloudConfig() {
        CloudConfig.registerFiles("Trade_Locker_WM", "Trade_NotifyBox",
                "Trade_App_Lock", "g_trade_splash_v2",
                "Trade_CleanAppV1", "trade_recommend",
                "trade_Inters", "Trade_SkConfig",
                "trade_score", "g_trade_one_tap_clean", "g_trade_cleaner_app_v3",
                "g_trade_autoopt", "x_odin", "g_trade_locker_v5",
                "g_trade_locker_v5_ad", "Trade_NotifyAds", "x_odin"
        );
        // One listener instance is shared by XrgSdk and both CloudConfig listener lists.
        CloudConfigListener listener = new CloudConfigListener(getApplication());

        BrizoAdt.setDebug(false);
        XrgSdk.setListener(listener);

        CloudConfig.addConfigListener(listener, new String[0]);
        CloudConfig.addFileListener(listener, new String[0]);
        // Only updates to launch_config.prop reload ModuleManager, and the reload uses the
        // AppUtils context.
        CloudConfig.addFileListener(new CloudConfig.FileListener() {
            @Override
            public void onCloudFileUpdated(String configPropFileName) {
                ModuleManager.reload(AppUtils.getContext());
            }
        }, "launch_config.prop");

        CloudConfig.setServerConfig(new CloudServerConfig() {
            @Override
            public String getConfigUrl() {
                return "https://u.vendor.example/v6/c/u";
            }

            @Override
            public String getFileUrl() {
                return "https://u.vendor.example/v6/f/u";
            }
        });

        XrgSdk.setServerConfig(new XrgServerConfig() {
            @Override
            public String getUploadHost() {
                return "https://u.vendor.example";
            }

            @Override
            public String getReportHost() {
                return "https://r.vendor.example";
            }
        });
        // Task.delay(500L) waits 500 ms; onSuccess then runs initNox on Bolts' background executor
        // instead of the main thread.
        Task.delay(500L).onSuccess(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                initNox();
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);

        // Main process only; it uses the AppUtils context, like the reload listener above.
        if (hasFlag(1)) {
            MainProcessMonitor.init(AppUtils.getContext());
        }

    }

    /**
     * Errors from the AV helper or engine loader are logged and do not stop startup;
     * SettingsOpener is registered whether or not they succeeded.
     */
    private void initAvLib() {
        try {
            AvHelper.init(application);
            AvEngineLoader.init(getApplication(), AvEngineConfig.DEFAULT);
        } catch (Exception e) {
            Log.e("App", "", e);
        }
        SettingsOpener.register(new SettingsOpenerCallback(application));
    }

    /**
     * Nox acts only in the process named after the package and only after key_has_agreement_splash
     * is true; the title and update handler are left null.
     */
    private void initNox() {
        NoxSdk.init(getApplication(), new NoxConfig() {
            @Override
            public boolean isAllowed(Context context) {
                // Checks the process name on each call instead of reading processFlag, using the
                // same package-name rule that yields flag 1.
                return ProcessUtils.getProcessName().equals(context.getPackageName())
                        && PrefsHelper.getBoolean(getApplication(), "key_has_agreement_splash", false);
            }

            @Override
            public int getIconRes() {
                return R.drawable.ic_launcher_app;
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public UpdateHandler getUpdateHandler() {
                return null;
            }
        });
    }

    /**
     * Called from onCreate only when hasFlag(1) holds.
     */
    private void startDaemon() {
        DaemonSdk.start(getApplication());
    }

    /**
     * Reached only through initDeferredSdks in the main process. AppLog and the ad SDK get the
     * same app id, HulkSdk gets the adapter lists, then listeners and helper start on a new thread
     * while DPSdk init runs on a Bolts background task.
     */
    private void initAdMediation() {
        final String pangolinAppID = "YOUR_PANGOLIN_APP_ID";
        initAppLog(pangolinAppID);
        initAdSdk(pangolinAppID);

        // Adapters are given as fully qualified class-name strings. This array goes to
        // setPrimaryAdapters and the next one to setSecondaryAdapters.
        String[] primaryAdapters = new String[]{
                "org.hulk.mediation.pangolin.adapter.PangolinInterstitialAd",
                "org.hulk.mediation.pangolin.adapter.PangolinSplashAd",
                "org.hulk.mediation.pangolin.adapter.PangolinNativeFeedAd",
                "org.hulk.mediation.pangolin.adapter.PangolinBannerAd",
                "org.hulk.mediation.pangolin.adapter.PangolinNativeBannerAd",
                "org.hulk.mediation.pangolin.adapter.PangolinRewardAd",
                "org.hulk.mediation.pangolin.adapter.PangolinInterNativeAd",
                "org.hulk.mediation.pangolin.adapter.PangolinInterstitialVideoAd",
                "org.hulk.mediation.pangolin.adapter.PangolinInterstitialExpressAd",
                "org.hulk.mediation.pangolin.adapter.PangolinBannerExpressAd",
                "org.hulk.mediation.pangolin.adapter.PangolinNativeExpressAd",
                "org.hulk.mediation.pangolin.adapter.PangolinNativeDrawExpressAd",
                "org.hulk.mediation.pangolin.adapter.PangolinNativeDrawAd",

                "org.hulk.mediation.baidu.adapter.BaiduInterstitialAd",
                "org.hulk.mediation.baidu.adapter.BaiduSplashAd",
                "org.hulk.mediation.baidu.adapter.BaiduNativeAd",
                "org.hulk.mediation.baidu.adapter.BaiduNativeExpressAd",
                "org.hulk.mediation.baidu.adapter.BaiduRewardAd",
                "org.hulk.mediation.baidu.adapter.BaiduInterstitialFullScreenAd"
        };

        String[] secondaryAdapters = new String[]{
                "org.hulk.mediation.gdtunion.adapter.GDTUnionInterstitialAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionNativeAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionBannerAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionRewardAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionSplashAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionNativeExpressAAd",
                "org.hulk.mediation.gdtunion.adapter.GDTUnionInterstitialFullScreenAd",
                "org.hulk.mediation.ssp.MeiShuNative",
                "org.hulk.mediation.ssp.MeiShuSplashAd",
                "org.hulk.mediation.ssp.MeiShuSplashNative",
                "org.hulk.mediation.ssp.MeiShuInterstitial",
                "org.hulk.mediation.ssp.MeishuReward",
                "org.hulk.mediation.kwad.adapter.KwadRewardAd",
                "org.hulk.mediation.kwad.adapter.KwadInterstitialAd",
                "org.hulk.mediation.kwad.adapter.KwadNativeAd",
                "org.hulk.mediation.kwad.adapter.KwadNativeExpressAd",
                "org.hulk.mediation.kwad.adapter.KwadDrawNativeVideoAd",
                "org.hulk.mediation.kwad.adapter.KwadSplashAd",
                "com.hulk.mediation.klevin.adapter.KlevinSplashAd",
                "com.hulk.mediation.klevin.adapter.KlevinRewardAd",
                "com.hulk.mediation.klevin.adapter.KlevinInterstitialAd"
        };
        // Built before HulkSdk.init, so the adapter lists, app name and switch provider are fixed
        // when the SDK starts.
        HulkConfig configuration = new HulkConfig.Builder()
                .setSecondaryAdapters(Arrays.asList(secondaryAdapters))
                .setPrimaryAdapters(Arrays.asList(primaryAdapters))
                .setAppName(application.getString(R.string.app_name))
                .setSwitchProvider(new HulkConfig.SwitchProvider() {
                    @Override
                    public boolean isEnabled() {
                        // Read when HulkSdk calls isEnabled, not at build time, so a later
                        // SwitchConfig change is seen on the next call.
                        return SwitchConfig.isJuheControlEnabled();
                    }
                })
                .setLimit(30)
                .build();
        HulkSdk.init(getApplication(), configuration);
        // This thread registers the trade file listener and the Hulk event bridge, then starts
        // helper. It runs alongside the DPSdk task below, with no ordering between the two.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TradeSwitch.addListener(new CloudConfig.FileListener() {
                    @Override
                    public void onCloudFileUpdated(String fileName) {
                        // Any TradeSwitch file update reloads HarshTrade with the AppUtils
                        // context.
                        HarshTrade.reload(AppUtils.getContext());
                    }
                });
                HulkEventBridge.setListener(new HulkEventBridge.Listener() {
                    @Override
                    public void onEvent(int eventID, Bundle bundle) {
                        // Hulk events are logged under the HulkSDK tag, the same way
                        // registerScenes tags NewEraSDK events.
                        AppUtils.logEvent("HulkSDK", eventID, bundle);
                    }
                });
                helper.start();
            }
        }).start();

        // DPSdk setup runs on a Bolts background thread, so initAdMediation returns before it
        // finishes.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                initDpSdk(AppUtils.getContext());
                return null;
            }
        });
    }

    public void initDpSdk(Context context) {
        // DPSdk is initialized only when DpConfig enables it; its init result becomes
        // LockerSdk's content-ready flag. Otherwise LockerSdk.setContentReady is never called from here.
        if (DpConfig.get(AppUtils.getContext()).isEnabled()) {
            DPSdk.init(context,
                    new DPSdkConfig.Builder()
                            .debug(false)
                            .needInitAppLog(false)
                            .partner(DpConfig.get(AppUtils.getContext()).getPartner())
                            .secureKey(DpConfig.get(AppUtils.getContext()).getSecureKey())
                            .appId(DpConfig.get(AppUtils.getContext()).getAppId())
                            .initListener(new DPSdkConfig.InitListener() {
                                @Override
                                public void onInitComplete(boolean success) {
                                    LockerSdk.setContentReady(success);
                                }
                            })
                            .build());
        }
    }

    private void initAppLog(String appID) {
        // AppLog gets the shared app id and a fixed second string.
        InitConfig config = new InitConfig(appID, "未知");
        AppLog.init(AppUtils.getContext(), config);
    }

    private void initAdSdk(String appID) {
        // Debug is turned off right after init.
        AdSdkBootstrap.init(AppUtils.getContext(), appID);
        AdSdkBootstrap.setDebug(false);
    }

    /**
     * Only resume events are used: each resumed activity goes to ActivityResumeTracker. This is
     * registered in every process past the StartupGate and crash checks, before the return for the
     * other named process.
     */
    private void registerActivityTracker() {
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityResumeTracker.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Reports one retention milestone per key. It skips keys already true and installs that are
     * not new; if delay ms have passed since install it reports now, otherwise it posts for the
     * full delay, not the remaining time.
     */
    private void scheduleRetainCheck(final Context context, final String key,
                                     final long delay) {
        if (PrefsHelper.getBoolean(context, key, false)) {
            return;
        }
        if (!AppUtils.isNewInstall()) {
            return;
        }
        // With delay 120000: an install 150000 ms old gives 150000 >= 120000, so logRetain(120000)
        // runs now. An install 90000 ms old posts the report 120000 ms out, about 210000 ms after
        // install.
        if ((System.currentTimeMillis() - AppUtils.getInstallTime()) >= delay) {
            StatsReporter.logRetain(delay);
            PrefsHelper.putBoolean(context, key, true);
            return;
        }
        // Handler() binds to the calling thread's looper; both calls in onCreate share the one
        // handler created here.
        if (delayHandler == null) {
            delayHandler = new Handler();
        }
        // If the process dies before this runs, the key stays false and the next start checks
        // again.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatsReporter.logRetain(delay);
                PrefsHelper.putBoolean(context, key, true);
            }
        }, delay);
    }

    /**
     * Moves trade-state callbacks onto mainHandler before touching HarshTrade and LockerSdk, so
     * updates run one at a time in posting order.
     */
    private void observeTradeState(Context context) {
        HarshTrade.observe(context, new TradeStateListener() {
            @Override
            public void onStateChanged(final boolean success) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success marks trade active and, if TradeSwitch is enabled, turns the
                        // locker off. Failure undoes this only when trade was active, so success
                        // then failure then failure gives active with locker off, then inactive
                        // with locker on, then no change.
                        if (success) {
                            HarshTrade.setActive(true);
                            if (TradeSwitch.isEnabled()) {
                                LockerSdk.setLockerEnabled(application, false);
                            }
                        }
                        if (!success) {
                            if (HarshTrade.isActive()) {
                                HarshTrade.setActive(false);
                                if (TradeSwitch.isEnabled()) {
                                    LockerSdk.setLockerEnabled(application, true);
                                }
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Called from JPushModule.init. Arrival only logs a show event, while opening a notification
     * or clicking an offline message sends its extras to handleNotificationIntent.
     */
    private void initJPush() {
        JPushInit.getInstance().init(getApplication().getApplicationContext());
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage notifyMsg) {
                StatsReporter.logShow("JPush Msg", null, "notify_msg");
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage notifyMsg) {
                // false marks this as a normal notification, so the click is logged as notify_msg.
                handleNotificationIntent(context, notifyMsg.notificationExtras, false);
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {

            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage offlineMsg) {
                // true marks the offline path, so the click is logged as offline_msg.
                handleNotificationIntent(context, offlineMsg.msgExtras, true);
            }

            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage customMsg) {

            }

            @Override
            public void onNotifyTokenArrived(Context context, String token) {

            }
        });
    }

    /**
     * Null or empty extras do nothing. Extras that are not a valid JSON object print the exception
     * and open nothing. Any valid object opens SplashActivity in a new task and logs a click.
     */
    private void handleNotificationIntent(Context context, String extra, boolean isOffline) {
        if (extra!=null&&!extra.isEmpty()){
            try {
                JSONObject jsonObject = new JSONObject(extra);
                jsonObject.optString("module_id");

                Intent intent = new Intent(context, SplashActivity.class);
                // context may be a non-Activity context, so NEW_TASK is needed to start the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (isOffline) {
                    StatsReporter.logClick("offline_msg", "JPush Msg", "splash");
                } else {
                    StatsReporter.logClick("notify_msg", "JPush Msg", "splash");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers seven modules in this order and hands them to ModuleManager.start; each module
     * declares no dependencies and reports itself enabled.
     */
    private void registerModules() {
        ModuleManager.register(new OdinModule());
        ModuleManager.register(new JPushModule());
        ModuleManager.register(new BuglyModule());
        ModuleManager.register(new TradeModule());
        ModuleManager.register(new WusModule());
        ModuleManager.register(new X5Module());
        ModuleManager.register(new CleanModule());
        ModuleManager.start(getApplication());
    }

    /**
     * Reached only through TradeModule.init. Event callbacks are set in every process, everything
     * else only in the main process, with StartupGate.attachProcess called last.
     */
    private void initDeferredSdks() {
        registerEventCallbacks();

        if (hasFlag(1)) {
            initAdMediation();
            // LockerSdk is set up before observeTradeState, whose callbacks call
            // LockerSdk.setLockerEnabled.
            LockerSdk.init(getApplication(), "locker");
            LockerSdk.setCallback(new LockerCallback());
            observeTradeState(application);
            registerScenes();
            StartupGate.attachProcess(getApplication(), processName);
        }
    }

    /**
     * Passes sixteen scene objects to NewEraSdk.init along with a host callback; the locker
     * provider and out-pop listener are set after init.
     */
    private void registerScenes() {
        List<BaseScene> scenes = new ArrayList<>();
        scenes.add(new BackgroundScene());
        scenes.add(new FlowScene());
        scenes.add(new InstallScene());
        scenes.add(new PowerScene());
        scenes.add(new ScanScene());
        scenes.add(new ChargeSceneProvider());
        scenes.add(new CpuScene());
        scenes.add(new BoostScene());
        scenes.add(new StuckScene());
        scenes.add(new UninstallResidueProvider());
        scenes.add(new VideoScene());
        scenes.add(new WechatScene());
        scenes.add(new CleanScene());
        scenes.add(new OutPopScene());
        scenes.add(new InternetBoosterScene());
        scenes.add(new InternetBoosterAltScene());

        NewEraSdk.init(application, scenes, new SceneHost.Callback() {
            @Override
            public String getConfigFileName() {
                return "common_scenes_prop.prop";
            }

            @Override
            public void openCustomerService(Context context) {
                CustomerServiceActivity.start(context, true);
            }

            @Override
            public Intent getSplashIntent(Context context) {
                // Both intents use setFlags, which replaces any existing flags, and tag the source
                // as NewEraSDK under key_statistic_constants_from_source.
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_statistic_constants_from_source", "NewEraSDK");
                return intent;
            }

            @Override
            public Intent getMainIntent(Context context) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_statistic_constants_from_source", "NewEraSDK");
                return intent;
            }

            @Override
            public void onEvent(int eventID, Bundle bundle) {
                AppUtils.logEvent("NewEraSDK", eventID, bundle);
            }
        });

        NewEraSdk.setLockerProvider(new LockerState.Provider() {
            @Override
            public boolean isLockerEnabled() {
                // Reads the locker state live from LockerSdk on each call, so it follows the
                // changes made in observeTradeState.
                return LockerSdk.isLockerEnabled(application);
            }

            @Override
            public String getUnlockAction() {
                return "com.inland.locker.sdk.action.locker.unlock";
            }
        });

        NewEraSdk.setOutPopListener(new SceneOutPopListener());
    }

    /**
     * Static nested module: init needs no App instance, only AppUtils.getContext(), and always
     * returns true.
     */
    public static class OdinModule extends StartupModule {
        private OdinModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            Odin.init(AppUtils.getContext(), OdinConfig.class);
            return true;
        }

        @Override
        public String getName() {
            return "odin";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Inner (non-static) class because init calls the instance method initJPush; its private
     * constructor is reachable only from App, which builds it in registerModules.
     */
    public class JPushModule extends StartupModule {
        private JPushModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            initJPush();
            return true;
        }

        @Override
        public String getName() {
            return "JPush";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Static nested module; init makes a single call with the AppUtils context and always reports
     * success.
     */
    public static class BuglyModule extends StartupModule {
        private BuglyModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            com.tencent.buglyx.a.a(AppUtils.getContext());
            return true;
        }

        @Override
        public String getName() {
            return "bugly";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Inner class so init can call initDeferredSdks; this module is the only path to ad mediation,
     * the locker and scene registration.
     */
    public class TradeModule extends StartupModule {
        private TradeModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            initDeferredSdks();
            return true;
        }

        @Override
        public String getName() {
            return "TradeModule";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * init runs initWusManager only in the main process and returns true in every process.
     */
    public class WusModule extends StartupModule {
        private WusModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            if (hasFlag(1)) {
                initWusManager();
            }
            return true;
        }

        @Override
        public String getName() {
            return "WUS";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * init returns true at once while PreviewSdk.init continues on a Bolts background thread, so
     * success here does not mean the preview SDK is ready.
     */
    public static class X5Module extends StartupModule {
        private X5Module() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    PreviewSdk.init(AppUtils.getContext());
                    return null;
                }
            });
            return true;
        }

        @Override
        public String getName() {
            return "x5";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Registers product 30271 in the main process only; it is the same id given to StatsProducts
     * in onCreate.
     */
    public class CleanModule extends StartupModule {
        private CleanModule() {
        }

        @Override
        public Class<? extends StartupModule>[] getDependencies() {
            return new Class[0];
        }

        @Override
        public boolean init(Context context) {
            if (hasFlag(1)) {
                ProductRegistry.register(getApplication(), 30271);
            }
            return true;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }


    /**
     * URL set given to AlexAnalytics.init as a class. The server and simple URLs share one host,
     * and the report URL uses another.
     */
    public static class AnalyticsUrls extends AlexServerConfig {

        @Override
        public String getServerUrl() {
            return "https://sbiz.vendor.example/v5/s/w";
        }

        @Override
        public String getReportUrl() {
            return "https://s.vendor.example/v5/r/w";
        }

        @Override
        public String getSimpleUrl() {
            return "https://sbiz.vendor.example/v1/simple/";
        }
    }
}
