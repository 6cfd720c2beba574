/*
 * Shows a dialog-style screen inviting the user to turn on app lock, with a description built from
 * an app count passed in the intent. The close icon only finishes the screen. The protect button
 * logs a click, opens AppLockMainActivity2 and finishes. onCreate logs a show event. Each time the
 * views are set up, the show time is stored and a show counter in preferences is raised by one.
 */
package com.notification.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clean.PrefsHelper;
import clean.StatsReporter;

import com.baselib.utils.TimeUtils;
import com.kot.applock.activity.AppLockMainActivity2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

public class AppLockGuideActivity extends AppCompatActivity {
    /**
     * Robust patch hook consulted by each PatchProxy call on the activity itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView descText;

    private ImageView closeImage;

    private TextView protectText;

    /**
     * Number of apps inserted into the description; it is 0 when the intent or its app_size extra
     * is absent.
     */
    private int appSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27380, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatsReporter.logShow("pop_applockopen", "window", "");
        setContentView(R.layout.dialog_applock_protect);
        initViews(this);
    }

    private void initViews(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27381, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.appSize = intent.getIntExtra("app_size", 0);
        }
        this.descText = findViewById(R.id.tv_desc);
        this.closeImage = findViewById(R.id.iv_close);
        this.protectText = findViewById(R.id.tv_protect);
        // The string resource is a format pattern whose placeholder receives the count as text, so
        // 7 becomes "7". The result is parsed as HTML so that markup in the resource is rendered.
        // Locale.US fixes the formatting rules regardless of the device locale.
        this.descText.setText(Html.fromHtml(String.format(Locale.US, context.getString(R.string.applock_guide_desc), "" + this.appSize)));
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            // Each anonymous listener carries its own patch hook, separate from the activity's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27426, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppLockGuideActivity.this.finish();
            }
        });
        this.protectText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27440, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                StatsReporter.logClick("", "pop_applockopen", "window");
                // Finishing after the app lock screen starts removes this prompt from the back
                // stack.
                AppLockMainActivity2.start(AppLockGuideActivity.this);
                AppLockGuideActivity.this.finish();
            }
        });
        // Both values are written on every setup, even if the user then just closes the dialog.
        // The counter reads 0 when unset, so the first show stores 1.
        PrefsHelper.putLong(context, "key_app_lock_start_time", TimeUtils.now());
        PrefsHelper.putInt(context, "key_app_lock_start_count", PrefsHelper.getInt(context, "key_app_lock_start_count", 0) + 1);
    }
}
