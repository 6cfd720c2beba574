package clean;

import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Files a scan found together, with their total size.
 */
public class ScanGroup {
    public long totalSize;
    public List<FileListItem> items = new ArrayList<>();
}
