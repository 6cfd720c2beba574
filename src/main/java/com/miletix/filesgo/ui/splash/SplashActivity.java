/*
 * Shows the privacy agreement until it is accepted, then forwards to MainActivity and finishes. A
 * volatile flag, readable by other classes, stays set while the splash is up.
 */
package com.miletix.filesgo.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import clean.PrefsHelper;
import clean.PrivacyState;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.main.MainActivity;

/**
 * The launcher: asks for the privacy agreement on first launch, then opens the main screen.
 */
public class SplashActivity extends Activity {
    public static volatile boolean isShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        // Once the agreement is given, no layout is inflated and the splash finishes straight
        // away.
        if (PrivacyState.isAgreed(this)) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_splash);
        findViewById(R.id.splash_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefsHelper.putBoolean(SplashActivity.this, PrivacyState.KEY_AGREED, true);
                openMain();
            }
        });
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Copies the launch extras so whatever the splash was started with reaches MainActivity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is cleared in finish as well as in onDestroy: finish drops it at once, and
        // onDestroy covers teardown that never calls finish.
        isShowing = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}
