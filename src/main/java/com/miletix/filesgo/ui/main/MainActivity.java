/*
 * Hosts the home fragment, requests the storage permissions when the first one is missing and
 * posts a scan event once it is granted. Results from screens started for a result are passed by
 * request code to the home fragment. onCreate sets that fragment reference, either by adding a new
 * fragment or by finding the one the system restored.
 */
package com.miletix.filesgo.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.main.fragment.HomeFragment;
import com.miletix.filesgo.ui.splash.SplashActivity;
import com.tbu.lib.permission.ui.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

import clean.StartScanEvent;

/**
 * The main screen: hosts the home screen, asks for the storage permission the scan needs and
 * hands the cleaners' results back to the home screen.
 */
public class MainActivity extends FragmentActivity {
    private static final int REQUEST_STORAGE = 1;

    public int adSwitchDelay;
    private HomeFragment homeFragment;

    /**
     * Reads SplashActivity's volatile flag, which is true from the splash onCreate until the
     * splash finishes or is destroyed.
     */
    public static boolean isSplashShowing() {
        return SplashActivity.isShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only a fresh start adds the fragment, because after recreation the manager restores it
        // and adding it again would stack a second copy. commitNow attaches the fragment before
        // onCreate goes on.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, homeFragment).commitNow();
        } else {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
        }
        // Only the first permission is checked, but the whole array is requested.
        if (!PermissionUtils.hasPermission(this, HomeFragment.storagePermissions[0])) {
            ActivityCompat.requestPermissions(this, HomeFragment.storagePermissions, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides, and an empty array, as from a cancelled request, starts
        // nothing.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new StartScanEvent(1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            homeFragment.notifyCardResult(requestCode);
        }
    }
}
