// Stand-in for the scan engine's file row (com.scanengine, not served by any registry): one
// scanned file, its path and size.
package com.scanengine.clean.files.ui.listitem;

public class FileListItem {
    public String path;
    public long size;

    public FileListItem(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
