// Stand-in for the maker's base library screen (com.baselib, not served by any registry): an
// AppCompat activity that styles the status bar.
package com.baselib.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected void setLightStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Whether the screen takes part in the base library's extra features; a splash opts out. */
    public boolean shouldEnableFeature() {
        return true;
    }
}
