/*
 * Orders file list items by size, largest first, in place.
 */
package com.miletix.filesgo.utils;

import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListUtils {

    /** Sorts the files in place, largest first. */
    public static void sort(List<FileListItem> files) {
        Collections.sort(files, new Comparator<FileListItem>() {
            @Override
            public int compare(FileListItem a, FileListItem b) {
                // Swapping the arguments makes the order descending, and Long.compare avoids the
                // overflow a subtraction could cause. Equal sizes keep their order because
                // Collections.sort is stable.
                return Long.compare(b.size, a.size);
            }
        });
    }
}
