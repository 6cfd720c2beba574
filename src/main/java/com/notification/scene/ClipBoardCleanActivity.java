/*
 * Shows a desktop popup offering to clean the clipboard; its settings, close, clean and cancel
 * controls all route through this activity's onClick. RemindStateChecker decides whether cancel
 * reads as "do not remind" or as later. That choice changes both the logged label and the stored
 * close time: -1 in never-remind mode, the current time otherwise. Clean opens
 * AntiVirusFastScanActivity with source extras and finishes. onCreate records the show time, and
 * onResume raises a counter stored under the key from TimeUtils.getCountKey().
 */
package com.notification.scene;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clean.RemindStateChecker;
import clean.PrefsHelper;
import clean.StatsReporter;

import com.baselib.utils.TimeUtils;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @descScene 剪切板清理
 */
public class ClipBoardCleanActivity extends AppCompatActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    ClipboardManager clipboardManager;
    private ImageView settingImage;
    private ImageView closeImage;
    private TextView detailText;
    private TextView cleanText;
    private TextView cancelText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27421, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_board_clean);
        initViews();
        initClipboard();
        StatsReporter.logEvent("", "widget", "shear", "DesktopPopup");
        // Written on every creation, including recreation after a configuration change.
        PrefsHelper.putLong(this, "key_clipboard_show_time", TimeUtils.now());
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.settingImage = findViewById(R.id.clipboard_setting);
        this.closeImage = findViewById(R.id.clipboard_close);
        this.detailText = findViewById(R.id.clipboard_detail_tv);
        this.cleanText = findViewById(R.id.clipboard_tv_clean);
        this.cancelText = findViewById(R.id.clipboard_tv_cancel);
        // In never-remind mode the cancel button is relabeled; otherwise it keeps the layout's
        // text. The logged show label matches whichever text the button shows.
        if (RemindStateChecker.isNeverRemindMode(this)) {
            this.cancelText.setText(R.string.dialog_do_not_remind);
            StatsReporter.logShow("ClipBoard", "Never", "DesktopPopup");
        } else {
            StatsReporter.logShow("ClipBoard", "Later", "DesktopPopup");
        }
        this.settingImage.setOnClickListener(this);
        this.closeImage.setOnClickListener(this);
        this.cleanText.setOnClickListener(this);
        this.cancelText.setOnClickListener(this);
    }

    private void initClipboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The counter key comes from TimeUtils, so which count is raised follows that key. It
        // starts from 0 and rises by one on each resume, including a return from the settings
        // screen.
        PrefsHelper.putInt(this, TimeUtils.getCountKey(), PrefsHelper.getInt(this, TimeUtils.getCountKey(), 0) + 1);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27425, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.clipboard_setting) {
            // Opens the intent the factory maps to the clipboard scene key; the popup itself stays
            // open.
            startActivity(SceneIntentFactoryHolder.getInstance().createIntentForKey("key_scene_clipboard"));
        } else if (id == R.id.clipboard_close) {
            // finish only schedules teardown, so the preference write and logging after it still
            // run.
            finish();
            if (RemindStateChecker.isNeverRemindMode(this)) {
                // In never-remind mode -1 is stored in place of a time, and the current time is
                // stored otherwise, as in the cancel branch.
                PrefsHelper.putLong(this, "key_clipboard_close_time", -1L);
            } else {
                PrefsHelper.putLong(this, "key_clipboard_close_time", TimeUtils.now());
            }
            StatsReporter.logClick("DesktopPopup", "ClipBoard", "Close");
        } else if (id == R.id.clipboard_tv_clean) {
            Intent intent = new Intent(this, AntiVirusFastScanActivity.class);
            // Two extras tag the source for the scan screen: one names the desktop popup, the
            // other the home page.
            intent.putExtra("key_statistic_constants_from_source", "DesktopPopup");
            intent.putExtra("AD_FROM_SOURCE", "HomePage");
            startActivity(intent);
            finish();
            StatsReporter.logClick("DesktopPopup", "ClipBoard", "Clean");
        } else if (id == R.id.clipboard_tv_cancel) {
            finish();
            if (RemindStateChecker.isNeverRemindMode(this)) {
                PrefsHelper.putLong(this, "key_clipboard_close_time", -1L);
                StatsReporter.logClick("DesktopPopup", "ClipBoard", "Never");
            } else {
                PrefsHelper.putLong(this, "key_clipboard_close_time", TimeUtils.now());
                StatsReporter.logClick("DesktopPopup", "ClipBoard", "Later");
            }
        }
    }
}
