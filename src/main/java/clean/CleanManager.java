/*
 * Process-wide scanner of external storage and holder of the results the cleaner screens use.
 * startScan walks the storage root on a Bolts background task. It sorts each file into at most one
 * category by path and extension, and into the large-file category by size. It posts progress, one
 * CategoryResult per category, and finally onFinish to the listeners on the main thread. The files
 * found are also kept so scanDuplicates can group equal files later, and setCleanData passes a
 * result from a card to the screen it opens.
 */
package clean;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import bolts.Task;

/**
 * Scans external storage by category on a background task and reports one result a category to
 * its listeners on the main thread. It also holds the result a cleaner screen works on.
 */
public class CleanManager {
    /**
     * Category ids stored in CategoryResult.category; categoryOf returns one of them, or 0 when no
     * category applies.
     */
    private static final int CATEGORY_APK = 1003;
    private static final int CATEGORY_LARGE = 1006;
    private static final int CATEGORY_VIDEO = 1008;
    private static final int CATEGORY_AUDIO = 1009;
    private static final int CATEGORY_DOWNLOAD = 1010;
    private static final int CATEGORY_MEMES = 1011;
    private static final int CATEGORY_WHATSAPP = 1012;
    private static final int CATEGORY_FACEBOOK = 1013;
    private static final int CATEGORY_CAMERA = 1014;
    private static final int CATEGORY_DOCUMENT = 1015;
    private static final int CATEGORY_WECHAT = 1016;

    // Rules: a file goes to the first category that matches, in this order: WeChat
    // (tencent/MicroMsg/), WhatsApp (WhatsApp/), Facebook (Android/data/com.facebook.katana/), memes
    // (any Memes/ folder), camera images (images in DCIM/Camera/), downloads (Download/), then by
    // extension APK, video, audio, document. Every file of 10 MB or more is also a large file.
    private static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;
    private static final String[] IMAGE_EXT = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"};
    private static final String[] VIDEO_EXT = {"mp4", "mkv", "avi", "3gp", "mov", "webm", "flv", "wmv"};
    private static final String[] AUDIO_EXT = {"mp3", "m4a", "aac", "wav", "ogg", "flac", "amr", "wma", "opus"};
    private static final String[] DOCUMENT_EXT = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"};
    /**
     * Sets the order of the result map, and so of the onResult calls; LARGE is last and is filled
     * only by size.
     */
    private static final int[] CATEGORIES = {CATEGORY_WECHAT, CATEGORY_WHATSAPP, CATEGORY_FACEBOOK,
            CATEGORY_MEMES, CATEGORY_CAMERA, CATEGORY_DOWNLOAD, CATEGORY_APK, CATEGORY_VIDEO,
            CATEGORY_AUDIO, CATEGORY_DOCUMENT, CATEGORY_LARGE};

    /**
     * Guarded by the class lock of getInstance.
     */
    private static CleanManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a callback can add or remove listeners while an event is being delivered.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Replaced by each startScan. It is a synchronizedList because the scan thread adds to it
     * while scanDuplicates may be copying it.
     */
    private volatile List<FileListItem> scannedFiles = Collections.synchronizedList(new ArrayList<FileListItem>());
    private volatile CategoryResult duplicateResult;
    private volatile CategoryResult latestResult;

    public static synchronized CleanManager getInstance() {
        if (instance == null) {
            instance = new CleanManager();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        // Null and duplicate listeners are ignored, so each listener gets each event at most once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Walks external storage in the background; results arrive on the main thread. */
    public void startScan() {
        // The new list is published before the task starts, so a scanDuplicates call during the
        // scan works on the files found so far.
        final List<FileListItem> files = Collections.synchronizedList(new ArrayList<FileListItem>());
        scannedFiles = files;
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                scan(Environment.getExternalStorageDirectory(), files);
                return null;
            }
        });
    }

    private void scan(File root, List<FileListItem> files) {
        // Every category gets an entry up front, so each is reported even when empty;
        // LinkedHashMap keeps the CATEGORIES order.
        Map<Integer, CategoryResult> results = new LinkedHashMap<>();
        for (int category : CATEGORIES) {
            CategoryResult entry = new CategoryResult();
            entry.category = category;
            entry.items = new ArrayList<>();
            results.put(category, entry);
        }
        String[] names = list(root);
        for (int i = 0; i < names.length; i++) {
            walk(new File(root, names[i]), names[i], results, files);
            // Progress counts top-level entries, not files, and uses integer division: with 3
            // entries it posts 33, 66 and 100. An empty root posts no progress.
            postProgress((i + 1) * 100 / names.length);
        }
        // Posted after all progress messages, so on the main thread listeners see every progress
        // update, then each result, then onFinish.
        for (final CategoryResult entry : results.values()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : listeners) {
                        listener.onResult(entry);
                    }
                }
            });
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onFinish();
                }
            }
        });
    }

    private void walk(File file, String relativePath, Map<Integer, CategoryResult> results, List<FileListItem> files) {
        if (file.isDirectory()) {
            for (String name : list(file)) {
                // relativePath grows from the top-level name with slash separators, so it lines up
                // with the prefixes in categoryOf.
                walk(new File(file, name), relativePath + "/" + name, results, files);
            }
        } else if (file.isFile()) {
            FileListItem item = new FileListItem(file.getAbsolutePath(), file.length());
            files.add(item);
            // The path is lower-cased with a fixed locale so matching ignores case. Example:
            // Download/Setup.APK becomes download/setup.apk and lands in downloads, not APK,
            // because the folder rule comes first. A 12 MB file under WhatsApp/ lands in WhatsApp
            // and also in large files.
            add(results.get(categoryOf(relativePath.toLowerCase(Locale.US))), item);
            if (item.size >= LARGE_FILE_SIZE) {
                add(results.get(CATEGORY_LARGE), item);
            }
        }
    }

    private static void add(CategoryResult entry, FileListItem item) {
        // A null entry, from the lookup of category 0, means the file has no category; it can
        // still count as large.
        if (entry != null) {
            entry.items.add(item);
            entry.size += item.size;
        }
    }

    /** The category of a path relative to the storage root, in lower case; 0 for none. */
    private static int categoryOf(String path) {
        // ext is the text after the last dot. For dcim/camera/img_1.jpg that is jpg, so the file
        // is a camera image, while dcim/camera/clip.mp4 falls through to video.
        String ext = path.substring(path.lastIndexOf('.') + 1);
        if (path.startsWith("tencent/micromsg/")) {
            return CATEGORY_WECHAT;
        } else if (path.startsWith("whatsapp/")) {
            return CATEGORY_WHATSAPP;
        } else if (path.startsWith("android/data/com.facebook.katana/")) {
            return CATEGORY_FACEBOOK;
        } else if (path.startsWith("memes/") || path.contains("/memes/")) {
            return CATEGORY_MEMES;
        } else if (path.startsWith("dcim/camera/") && matches(ext, IMAGE_EXT)) {
            return CATEGORY_CAMERA;
        } else if (path.startsWith("download/")) {
            return CATEGORY_DOWNLOAD;
        } else if (ext.equals("apk")) {
            return CATEGORY_APK;
        } else if (matches(ext, VIDEO_EXT)) {
            return CATEGORY_VIDEO;
        } else if (matches(ext, AUDIO_EXT)) {
            return CATEGORY_AUDIO;
        } else if (matches(ext, DOCUMENT_EXT)) {
            return CATEGORY_DOCUMENT;
        }
        return 0;
    }

    private static boolean matches(String ext, String[] extensions) {
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private static String[] list(File dir) {
        String[] names = FileLister.list(dir);
        // A directory whose listing comes back null is treated as empty.
        return names == null ? new String[0] : names;
    }

    private void postProgress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : listeners) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Finds files of equal size and content among those the scan has found so far (blocking). The
     * result lists every copy but the first of each group, so cleaning it keeps one of each.
     */
    public synchronized void scanDuplicates() {
        List<FileListItem> files;
        List<FileListItem> scanned = scannedFiles;
        // A synchronizedList must be locked by hand while it is copied, or the scan thread could
        // change it mid-copy.
        synchronized (scanned) {
            files = new ArrayList<>(scanned);
        }
        // Grouping by size first means only files that share a size are read and hashed.
        Map<Long, List<FileListItem>> bySize = new LinkedHashMap<>();
        for (FileListItem item : files) {
            // Empty files are left out, so they are never reported as copies.
            if (item.size <= 0) {
                continue;
            }
            List<FileListItem> group = bySize.get(item.size);
            if (group == null) {
                group = new ArrayList<>();
                bySize.put(item.size, group);
            }
            group.add(item);
        }
        CategoryResult result = new CategoryResult();
        result.items = new ArrayList<>();
        for (List<FileListItem> group : bySize.values()) {
            if (group.size() < 2) {
                continue;
            }
            Map<String, List<FileListItem>> byContent = new LinkedHashMap<>();
            for (FileListItem item : group) {
                // Files that cannot be read get a null digest and are left out of every group.
                String digest = digest(item.path);
                if (digest == null) {
                    continue;
                }
                List<FileListItem> same = byContent.get(digest);
                if (same == null) {
                    same = new ArrayList<>();
                    byContent.put(digest, same);
                }
                same.add(item);
            }
            for (List<FileListItem> same : byContent.values()) {
                // Starting at 1 leaves the first copy out. Example: three 5000-byte files, two
                // with the same digest, add one item and 5000 bytes to the result.
                for (int i = 1; i < same.size(); i++) {
                    add(result, same.get(i));
                }
            }
        }
        // Published only when complete; the result's category stays 0.
        duplicateResult = result;
    }

    private static String digest(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                md.update(buffer, 0, read);
            }
            // Signum 1 makes the digest a non-negative number, so its hex text serves as a stable
            // map key.
            return new BigInteger(1, md.digest()).toString(16);
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    public CategoryResult getDuplicateResult() {
        return duplicateResult;
    }

    /** Hands a result to the cleaner screen about to start; that screen updates it in place. */
    public void setCleanData(CategoryResult entry) {
        // The reference itself is stored, so the screen and the card share one object.
        latestResult = entry;
    }

    public CategoryResult getLatestResult() {
        return latestResult;
    }

    public static void saveScanSummary(ScanSummary summary) {
        // Needs AppUtils.init to have run; the scan time is stored as the current epoch
        // milliseconds.
        PrefsHelper.putLong(AppUtils.getContext(), "key_scan_video_size", summary.videoSize);
        PrefsHelper.putLong(AppUtils.getContext(), "key_scan_image_size", summary.imageSize);
        PrefsHelper.putLong(AppUtils.getContext(), "key_scan_time", System.currentTimeMillis());
    }

    /** One category's scan result: the category, the total bytes and the files. */
    public static class CategoryResult {
        public int category;
        public long size;
        public List<FileListItem> items;
    }

    /**
     * An abstract class rather than an interface, so onProgress and onCacheScanned can stay empty
     * in listeners that do not need them.
     */
    public abstract static class Listener {
        public abstract void onResult(CategoryResult result);

        public abstract void onFinish();

        public void onProgress(int progress) {
        }

        public void onCacheScanned(String cacheKey, int scanType, long total) {
        }
    }

    /** What a finished scan found, saved for later use. */
    public static class ScanSummary {
        public long videoSize;
        public long imageSize;
    }

    public interface ScanCallback {
        void onScanned(int type, List<ScanGroup> list);

        void onProgress(String title, long content, int type, String category, int percent);
    }
}
