// Stand-in for the junk scanner module's base screen (com.rubbish.scanner, outside this code): an
// AppCompat activity that styles the status bar and reports its page view.
package com.rubbish.scanner.base;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import clean.StatsReporter;

public class BaseEventLoggerActivity extends AppCompatActivity {
    private long createTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = SystemClock.elapsedRealtime();
        if (shouldReportPage()) {
            StatsReporter.logShow(getPageName(), getPageTitle(), null);
        }
    }

    /** Reports how long the page took to show its content. */
    protected void onContentReady() {
        StatsReporter.logEvent(getPageName(), "content_ready",
                String.valueOf(SystemClock.elapsedRealtime() - createTime));
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected boolean shouldReportPage() {
        return false;
    }

    protected String getPageTitle() {
        return null;
    }

    protected boolean isAdBlocked() {
        return false;
    }

    protected boolean isBackEnabled() {
        return true;
    }
}
