// Stand-in for the scene SDK's dialog screen base (com.clouds.newdoor, not served by any registry):
// it hosts the scene's content in a dialog window with a close control, and opens the scene's target.
package com.clouds.newdoor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import clean.SceneRule;

import com.diversion.newera.activity.BaseSceneActivity;

public abstract class NewDoorBaseDialogActivity extends BaseSceneActivity {

    public abstract void onClose();

    public abstract View createContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(createContentView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        frame.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(frame);
    }

    @Override
    public void onBackPressed() {
        onClose();
    }

    /** The SDK's display rule for this scene; this stand-in has none. */
    public SceneRule getSceneRule() {
        return null;
    }

    public void openTarget(Intent intent) {
        startActivity(intent);
        finish();
    }

    public void openTargetWithCallback(Intent intent, Runnable callback) {
        startActivity(intent);
        callback.run();
        finish();
    }
}
