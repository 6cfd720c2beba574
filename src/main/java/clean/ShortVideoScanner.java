/*
 * Walks each listed package's Android/data cache folder recursively, adds every file with its
 * length to one ScanGroup, then reports the group to the callback under type 11, the
 * ShortVideoCleanData type, and returns it.
 */
package clean;

import android.content.Context;
import android.os.Environment;

import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.io.File;
import java.util.Collections;

/**
 * Finds the cache files of the short-video apps (Douyin, TikTok, Kuaishou) on external storage.
 */
public class ShortVideoScanner {
    private static final String[] PACKAGES = {"com.ss.android.ugc.aweme", "com.zhiliaoapp.musically", "com.smile.gifmaker"};

    /** Blocking: run it off the main thread. */
    public static ScanGroup scan(Context context, CleanManager.ScanCallback callback) {
        ScanGroup group = new ScanGroup();
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        for (String packageName : PACKAGES) {
            collect(new File(data, packageName + "/cache"), group);
        }
        callback.onScanned(11, Collections.singletonList(group));
        return group;
    }

    private static void collect(File file, ScanGroup group) {
        // When no names come back, a directory fails isFile and is skipped, as is an absent cache
        // folder.
        String[] names = file.isDirectory() ? FileLister.list(file) : null;
        if (names != null) {
            for (String name : names) {
                collect(new File(file, name), group);
            }
        } else if (file.isFile()) {
            group.items.add(new FileListItem(file.getAbsolutePath(), file.length()));
            // Sizes add up across all three packages, so totalSize is the sum of every item's
            // length.
            group.totalSize += file.length();
        }
    }
}
