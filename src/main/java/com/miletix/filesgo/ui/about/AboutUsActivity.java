/*
 * Shows an about screen with a white, light-styled status bar and a back button that closes it.
 * The version line is built from the SDK app key; tapping the icon reveals the SDK session id.
 */
package com.miletix.filesgo.ui.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import clean.SdkFacade;

import com.baselib.ui.activity.BaseActivity;
import com.miletix.filesgo.R;

import java.util.Locale;

public class AboutUsActivity extends BaseActivity {

    /**
     * Never reset, so it equals 3 only once for each activity instance.
     */
    private int clickCount = 0;
    private TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.white));
        setLightStatusBar(true);

        setContentView(R.layout.activity_about_us);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        versionText = (TextView) findViewById(R.id.app_version);
        String appKey = SdkFacade.getAppKey();
        // The about_app_version string serves as the format pattern with the app key as its
        // argument; Locale.US keeps the device locale out of the formatting.
        String version = String.format(Locale.US, getString(R.string.about_app_version), appKey);
        versionText.setText(version);
    }

    // Appends extra diagnostic info on the fourth tap of the icon
    public void onClickIcon(View view) {
        // The check runs before the increment, so taps one to three see 0 to 2 and the session id
        // is appended just once.
        if(clickCount == 3) {
            StringBuffer sb = new StringBuffer().append(versionText.getText().toString())
                    .append("\n").append(SdkFacade.getSessionId());
            versionText.setText(sb.toString());
        }
        clickCount++;
    }
}
