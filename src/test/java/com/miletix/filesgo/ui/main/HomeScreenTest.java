/*
 * Exercises the main screen through the real launch path: the splash activity is set up with a
 * launch intent, and the main activity is built from the intent the splash started. Tests seed
 * files under shadowed external storage, feature switches as .prop files in the app files
 * directory, and fake installed packages. They then poll the main looper until the background scan
 * has put the expected card types into the home list. Rows are read back by forcing a full layout
 * of the list and taking the view holder at the card's adapter position. Teardown destroys every
 * opened controller and closes and clears the shared database singleton.
 */
package com.miletix.filesgo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.cleanapp.av.ui.activity.AntivirusFullScanActivity;
import com.batterysave.activity.SavePowerActivity;
import com.kot.applock.activity.AppLockPasswordActivity;
import com.miletix.filesgo.R;
import com.miletix.filesgo.db.db.popup.InstallAppDatabase;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;
import com.miletix.filesgo.ui.appclean.AppCleanActivity;
import com.miletix.filesgo.ui.cleaner.downloadclean.DownLoadCleanerActivity;
import com.miletix.filesgo.ui.cleaner.image.ImageCleanerActivity;
import com.miletix.filesgo.ui.cleaner.videoclean.VideoCleanerActivity;
import com.miletix.filesgo.ui.splash.SplashActivity;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.shortvideoclean.activity.ShortVideoCleanScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import clean.CleanInfo;
import clean.CleanManager;
import clean.HomeCardAdapter;
import clean.NotificationCleanerActivity;
import clean.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The permission the screen requests at startup; the scan results below appear only after it
     * is granted.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order they were opened, so teardown can run each one's lifecycle to the
     * end and none keeps working into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void agreed() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : opened) {
            // Pause, stop, destroy follows the normal lifecycle from the resumed state that
            // setup() leaves.
            controller.pause().stop().destroy();
        }
        // the shared database outlives the test's app; later tests expect a fresh one
        Field instance = InstallAppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((InstallAppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    /** Opens the main screen the way the launcher does, with the launch's extras. */
    private MainActivity openMain(Intent launch) {
        // The splash is expected to start the main activity; building the main activity from that
        // exact intent keeps any extras passed on from the launch, such as key_notification.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private MainActivity openMain() {
        return openMain(new Intent(app, SplashActivity.class));
    }

    /** Runs the main looper until the condition holds, while background tasks finish. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds of idle, check, then a 10 ms sleep, roughly five seconds in all. The
        // sleep lets background threads post their results, and the next idle runs them on the
        // main looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    private static File file(String path, int size, int fill) throws IOException {
        // Paths are relative to the shadowed external storage root; parents are made so nested
        // paths like DCIM/Camera work. A size of 0 gives an empty file to be extended later, and
        // the fill byte decides whether two equal-sized files also have equal content.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private void writeProp(String name, String text) throws IOException {
        // Overwrites the named file in the app files directory with the given UTF-8 text.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    private static List<CleanInfo> cards(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rlv);
        // Reads the adapter's item list directly, so card types are known even for rows not yet
        // laid out.
        return ((HomeCardAdapter) list.getAdapter()).getItems();
    }

    /**
     * Returns the first card of the type, or null; row() would then search position -1.
     */
    private static CleanInfo card(MainActivity main, int type) {
        for (CleanInfo card : cards(main)) {
            if (card.getType() == type) {
                return card;
            }
        }
        return null;
    }

    private static List<Integer> types(MainActivity main) {
        List<Integer> types = new ArrayList<>();
        for (CleanInfo card : cards(main)) {
            types.add(card.getType());
        }
        return types;
    }

    /** The card's row as laid out in the list. */
    private static View row(MainActivity main, int type) {
        RecyclerView list = main.findViewById(R.id.rlv);
        // A fixed 1080 width with unspecified height lets the list lay out every row, so a view
        // holder exists for any card, not just those inside a viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        int position = cards(main).indexOf(card(main, type));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String subtitle(MainActivity main, int type) {
        return ((TextView) row(main, type).findViewById(R.id.home_bottom_list_item_subtitle)).getText().toString();
    }

    /**
     * Storage is granted before opening, so the scan starts at once with no permission round trip.
     * The wait uses containsAll, so extra card types do not stall it; callers compare the exact
     * list themselves.
     */
    private MainActivity scannedMain(Intent intent, final int... expectedTypes) throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        final MainActivity main = openMain(intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return types(main).containsAll(asList(expectedTypes));
            }
        });
        return main;
    }

    /**
     * Boxes the values so they compare with types() by equals and containsAll.
     */
    private static List<Integer> asList(int... values) {
        List<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    public void mainScreenShowsFunctionBarBannerPageAndCardList() {
        MainActivity main = openMain();
        // All six function entries are expected visible, while the battery entry starts hidden
        // here; in functionBarOpensItsScreens, which first writes app_manager.prop, it is visible.
        for (int id : new int[]{R.id.middle_anti, R.id.middle_booster, R.id.middle_cpu, R.id.middle_notify, R.id.middle_full_scan, R.id.iv_right}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.middle_battery).getVisibility());
        ViewPager pager = main.findViewById(R.id.home_content2_view_pager);
        // The banner pager holds a single page whose first child is a TextView with the banner
        // text.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.home_banner_text), ((TextView) pager.getChildAt(0)).getText().toString());
        assertNotNull(((RecyclerView) main.findViewById(R.id.rlv)).getAdapter());
    }

    @Test
    public void scanRunsOnceStorageIsGrantedAndGivesOneCardPerCategoryWithFiles() throws Exception {
        // Both feature switches are turned on before the screen opens; the expected list below
        // then includes card 2 and the short-video card 11.
        writeProp("short_video_config.prop", "short_video_switch=1\n");
        writeProp("app_manager.prop", "appmanager_switch=1\n");
        // No flags makes the package a user app; together with the tencent folder file it goes
        // with card 1, titled WeChat.
        install("com.tencent.mm", "WeChat", 0);
        // Every file has its own size and fill byte, so no two are duplicates and each size reads
        // back in one subtitle. For example, 3072 B shows as 3.0 KB, 3000 B as 2.9 KB (3000 / 1024
        // = 2.93), 1536 B as 1.5 KB, and 512 B stays 512 B.
        file("tencent/MicroMsg/Download/chat.dat", 3072, 6);
        file("Movies/trip.mp4", 3000, 1);
        file("Music/song.mp3", 2048, 2);
        file("Download/setup.bin", 1536, 3);
        file("Documents/notes.pdf", 1024, 4);
        file("DCIM/Camera/photo.jpg", 512, 5);
        file("old/tool.apk", 2560, 7);
        file("Android/data/com.zhiliaoapp.musically/cache/v1", 700, 8);
        final MainActivity main = openMain();
        // Without storage access the screen asks for it first; after idling the list is still
        // empty, so no scan ran before the grant.
        assertEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(types(main).isEmpty());

        // The shadow grant comes before the callback so any permission check inside
        // onRequestPermissionsResult already sees it granted; request code 1 stands for the user's
        // answer to the dialog.
        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return types(main).containsAll(asList(1, 3, 4, 5, 7, 8, 10, 11));
            }
        });
        // sorted by type; no large or duplicate card
        assertEquals(asList(1, 2, 3, 4, 5, 7, 8, 10, 11), types(main));
        assertEquals("2.0 KB of audio files", subtitle(main, 10));
        assertEquals("1.5 KB of downloaded files", subtitle(main, 7));
        assertEquals("1.0 KB of documents", subtitle(main, 8));
        // shown, shownTypes and cleaners run in parallel by index; types 1 and 5 both open
        // AppCleanActivity.
        String[][] shown = {{"WeChat", "3.0 KB of WeChat files"}, {"Videos", "2.9 KB of videos"},
                {"Images", "512 B of camera photos"}, {"APK files", "2.5 KB of APK files"},
                {"Short videos", "700 B of short-video caches"}};
        int[] shownTypes = {1, 3, 4, 5, 11};
        Class<?>[] cleaners = {AppCleanActivity.class, VideoCleanerActivity.class, ImageCleanerActivity.class,
                AppCleanActivity.class, ShortVideoCleanScanActivity.class};
        for (int i = 0; i < shownTypes.length; i++) {
            View row = row(main, shownTypes[i]);
            // The row must be shown with a positive height, so the card is really laid out and not
            // just present in the adapter.
            assertTrue(row.isShown() && row.getHeight() > 0);
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.home_bottom_list_item_title)).getText().toString());
            assertEquals(shown[i][1], subtitle(main, shownTypes[i]));
            // getNextStartedActivity consumes the launch, so each round checks only the intent its
            // own tap started.
            row.findViewById(R.id.root).performClick();
            assertEquals(cleaners[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void folderRulesComeBeforeExtensionsAndBigFilesAreAlsoLarge() throws Exception {
        // The mp3 under Download is expected in card 7 and not the audio card 10. The mp4 under
        // DCIM/Camera and the big mkv land in card 3, and no image card 4 appears.
        file("Download/song.mp3", 100, 1);
        file("DCIM/Camera/clip.mp4", 100, 2);
        // The empty file is stretched with setLength instead of writing its bytes: 10 × 1024 ×
        // 1024 = 10485760 bytes, shown as 10.0 MB in card 9.
        try (RandomAccessFile big = new RandomAccessFile(file("Movies/big.mkv", 0, 0), "rw")) {
            big.setLength(10L * 1024 * 1024);
        }
        MainActivity main = scannedMain(new Intent(app, SplashActivity.class), 3, 7, 9);
        // Exactly three cards come back: the big mkv counts both as a video (3) and as a large
        // file (9).
        assertEquals(asList(3, 7, 9), types(main));
        assertEquals("10.0 MB of large files", subtitle(main, 9));
    }

    @Test
    public void cardTapOpensItsCleanerAndCleaningRemovesTheCard() throws Exception {
        File download = file("Download/old.zip", 4096, 1);
        File video = file("Movies/clip.mp4", 2048, 2);
        MainActivity main = scannedMain(new Intent(app, SplashActivity.class), 3, 7);

        // The download card opens its cleaner for a result with a request code equal to its type,
        // 7. The manager's latest result then holds the download file first, which is how the
        // cleaner gets its data.
        row(main, 7).findViewById(R.id.root).performClick();
        ShadowActivity.IntentForResult downloads = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DownLoadCleanerActivity.class.getName(), downloads.intent.getComponent().getClassName());
        assertEquals(7, downloads.requestCode);
        assertEquals(download.getAbsolutePath(), CleanManager.getInstance().getLatestResult().items.get(0).path);

        row(main, 3).findViewById(R.id.root).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoCleanerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        // The cleaner is built from the captured intent and run for real: one 2048 B file shows as
        // "1 files, 2.0 KB", and tapping clean deletes it and sets RESULT_OK.
        ActivityController<VideoCleanerActivity> cleaner = Robolectric.buildActivity(VideoCleanerActivity.class, started.intent).setup();
        opened.add(cleaner);
        final VideoCleanerActivity screen = cleaner.get();
        assertEquals("1 files, 2.0 KB", ((TextView) screen.findViewById(R.id.app_clean_size)).getText().toString());
        screen.findViewById(R.id.app_clean_btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertFalse(video.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The result goes back to the main screen under the original intent; after idling, the
        // video card is gone and only the download card 7 remains.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(7), types(main));
    }

    @Test
    public void equalFilesGiveTheDuplicatesCard() throws Exception {
        // a.dat and b.dat are equal in size and fill byte, so one 5000 B copy is redundant: 5000 /
        // 1024 = 4.88, shown as 4.9 KB.
        file("Backup/a.dat", 5000, 7);
        file("Backup/b.dat", 5000, 7);
        file("Backup/c.dat", 5000, 8);
        MainActivity main = scannedMain(new Intent(app, SplashActivity.class), 6);
        // one redundant copy: c.dat has the same size but other content
        assertEquals("4.9 KB of duplicate copies", subtitle(main, 6));
    }

    @Test
    public void usageAccessListsUnusedUserAppsAndStoresAppNames() throws Exception {
        writeProp("app_manager.prop", "appmanager_switch=1\n");
        // Two user apps and one system app are installed. Only the used app gets usage stats, last
        // used a minute ago inside a one-hour window, so the unused-apps count is 1.
        install("com.example.unused", "Unused App", 0);
        install("com.example.used", "Used App", 0);
        install("com.example.system", "System App", ApplicationInfo.FLAG_SYSTEM);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        long now = System.currentTimeMillis();
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.example.used").setFirstTimeStamp(now - 3600000).setLastTimeStamp(now)
                .setLastTimeUsed(now - 60000).build());
        // Sets this package's usage-stats app op to allowed, which is what grants usage access on
        // the platform.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        final MainActivity main = scannedMain(new Intent(app, SplashActivity.class), 2);
        // The count and the string resource are joined with no space between them.
        assertEquals("1" + app.getString(R.string.no_use_apk_count), subtitle(main, 2));
        final InstallAppDatabase db = InstallAppDatabase.getInstance(app);
        // App names reach the database in the background, so the check polls; both user apps are
        // expected to be stored.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return appNames(db).contains("Unused App;");
            }
        });
        assertTrue(appNames(db).contains("Used App;"));
    }

    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Each name is followed by ';', so a contains check matches a whole stored name and not just
     * its prefix.
     */
    private static String appNames(InstallAppDatabase db) {
        StringBuilder names = new StringBuilder();
        // Raw SQL through the database's open helper; try-with-resources closes the cursor even if
        // a read fails.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT app_name FROM already_install_app")) {
            while (c.moveToNext()) {
                names.append(c.getString(0)).append(';');
            }
        }
        return names.toString();
    }

    @Test
    public void functionBarOpensItsScreens() throws Exception {
        // With the app manager switch on, the battery entry is expected to be visible, unlike in
        // the first test.
        writeProp("app_manager.prop", "appmanager_switch=1\n");
        MainActivity main = openMain();
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.middle_anti).performClick();
        Intent anti = shadow.getNextStartedActivity();
        assertEquals(AntiVirusFastScanActivity.class.getName(), anti.getComponent().getClassName());
        assertEquals("HomePage", anti.getStringExtra("AD_FROM_SOURCE"));
        main.findViewById(R.id.middle_booster).performClick();
        assertEquals(NotificationBoostActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.middle_cpu).performClick();
        Intent cpu = shadow.getNextStartedActivity();
        assertEquals(CpuScanActivity.class.getName(), cpu.getComponent().getClassName());
        // The default of 0f means a missing temp extra fails, since -1f is expected.
        assertEquals(-1f, cpu.getFloatExtra("temp", 0f), 0f);
        assertEquals(1, cpu.getIntExtra("from", 0));
        assertEquals("HomePage", cpu.getStringExtra("key_statistic_constants_from_source"));
        main.findViewById(R.id.middle_notify).performClick();
        assertEquals(NotificationCleanerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.middle_full_scan).performClick();
        ShadowActivity.IntentForResult fullScan = shadow.getNextStartedActivityForResult();
        assertEquals(AntivirusFullScanActivity.class.getName(), fullScan.intent.getComponent().getClassName());
        // Only the full scan is started for a result, with request code 32.
        assertEquals(32, fullScan.requestCode);
        main.findViewById(R.id.iv_right).performClick();
        assertEquals(AppLockPasswordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Tapping the lock entry also stores key_main_app_lock as true.
        assertTrue(PrefsHelper.getBoolean(app, "key_main_app_lock", false));

        View battery = main.findViewById(R.id.middle_battery);
        assertEquals(View.VISIBLE, battery.getVisibility());
        battery.performClick();
        assertEquals(SavePowerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openedFromTheDownloadNotificationTheDownloadCleanerOpens() throws Exception {
        File download = file("Download/movie.part", 1000, 1);
        // The notification extra passes through the splash into the main screen; after the scan,
        // the main screen opens the download cleaner itself and forwards the same extra.
        Intent intent = new Intent(app, SplashActivity.class).putExtra("key_notification", "key_discovery_download");
        MainActivity main = scannedMain(intent, 7);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DownLoadCleanerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("key_discovery_download", started.getStringExtra("key_notification"));
        // The download cleaner's data is the latest scan result, with the .part file first.
        assertEquals(download.getAbsolutePath(), CleanManager.getInstance().getLatestResult().items.get(0).path);
    }

    @Test
    public void shortVideoCachesGiveCard11UntilTheyAreCleaned() throws Exception {
        writeProp("short_video_config.prop", "short_video_switch=1\n");
        file("Android/data/com.zhiliaoapp.musically/cache/v1", 700, 1);
        final MainActivity main = scannedMain(new Intent(app, SplashActivity.class), 11);

        row(main, 11).findViewById(R.id.root).performClick();
        assertEquals(ShortVideoCleanScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Posting the clean event on the default bus is enough to drop card 11; the short-video
        // screen never runs.
        EventBus.getDefault().post(new ShortVideoCleanScanActivity.CleanEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(types(main).contains(11));
    }
}
