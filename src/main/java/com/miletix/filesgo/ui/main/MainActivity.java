package com.miletix.filesgo.ui.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.splash.SplashActivity;

/**
 * The main screen.
 */
public class MainActivity extends FragmentActivity {
    public int adSwitchDelay;

    public static boolean isSplashShowing() {
        return SplashActivity.isShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
