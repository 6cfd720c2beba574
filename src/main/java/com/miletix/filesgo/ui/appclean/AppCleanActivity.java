/*
 * Copies CleanManager's latest result into a local list at creation and shows one row per file
 * with its formatted size, plus a count and total. Deletion runs on a bolts background thread over
 * that local list. The continuation runs on the UI thread and edits the shared result object in
 * place, so whoever reads that result later sees the reduced items and size.
 */
package com.miletix.filesgo.ui.appclean;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baselib.ui.activity.BaseActivity;
import com.baselib.utils.SizeUtils;
import com.miletix.filesgo.R;
import com.scanengine.clean.files.ui.listitem.FileListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;
import clean.CleanManager;

/**
 * Lists the files of the result handed over through CleanManager.setCleanData. Its one button
 * deletes them, takes them out of that result and finishes with RESULT_OK.
 */
public class AppCleanActivity extends BaseActivity {
    private CleanManager.CategoryResult result;
    private final List<FileListItem> files = new ArrayList<>();
    private TextView sizeView;
    private Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_clean);
        ((TextView) findViewById(R.id.app_clean_title)).setText(getTitle());
        sizeView = findViewById(R.id.app_clean_size);
        cleanButton = findViewById(R.id.app_clean_btn);
        // A null result or item list leaves the list empty with a zero total. The button still
        // works and just finishes with RESULT_OK.
        result = CleanManager.getInstance().getLatestResult();
        if (result != null && result.items != null) {
            files.addAll(result.items);
        }
        List<String> rows = new ArrayList<>();
        long total = 0;
        for (FileListItem item : files) {
            rows.add(new File(item.path).getName() + "  " + SizeUtils.formatSize(item.size));
            total += item.size;
        }
        ((ListView) findViewById(R.id.app_clean_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The format gets the file count and then the formatted total, such as 3 and the text for
        // 7 MB when the files are 1, 2 and 4 MB. Locale.US keeps the number formatting fixed.
        sizeView.setText(String.format(Locale.US, getString(R.string.app_clean_total), files.size(), SizeUtils.formatSize(total)));
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clean();
            }
        });
    }

    private void clean() {
        // The button is disabled first so that a second tap cannot start another deletion pass
        // over the same list.
        cleanButton.setEnabled(false);
        Task.callInBackground(new Callable<List<FileListItem>>() {
            @Override
            public List<FileListItem> call() throws Exception {
                List<FileListItem> deleted = new ArrayList<>();
                for (FileListItem item : files) {
                    File file = new File(item.path);
                    // A file that is already gone counts as deleted and leaves the result. A file
                    // whose delete fails stays in it.
                    if (!file.exists() || file.delete()) {
                        deleted.add(item);
                    }
                }
                return deleted;
            }
        }).continueWith(new Continuation<List<FileListItem>, Object>() {
            @Override
            public Object then(Task<List<FileListItem>> task) throws Exception {
                List<FileListItem> deleted = task.getResult();
                // A null list from the background task skips the update, but the screen still
                // finishes.
                if (result != null && result.items != null && deleted != null) {
                    for (FileListItem item : deleted) {
                        // The size drops only for items actually found and removed, so it falls by
                        // exactly what left the list.
                        if (result.items.remove(item)) {
                            result.size -= item.size;
                        }
                    }
                }
                // This runs on the UI thread through Task.UI_THREAD_EXECUTOR, and RESULT_OK is set
                // even when some deletions failed.
                setResult(RESULT_OK);
                finish();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }
}
