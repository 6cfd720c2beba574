/*
 * Builds the uninstall-residue dialog body: an icon, an HTML hint and a clean-now button, each set
 * up from the rule returned by getSceneRule(). The rule's variant picks a static or Lottie icon,
 * its mode decides whether the icon is clickable, and its displayType starts or stops the button
 * effect. A null rule falls back to variant 1, mode 0 and displayType 1. Both click paths build
 * the same clean intent through OutPopController. Only the icon path logs a click.
 */
package com.miletix.filesgo.scene.uninstall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import clean.SceneRule;
import clean.SceneStats;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.util.AnimationEffectButton;
import com.miletix.filesgo.scene.util.DebouncedClickListener;
import com.miletix.filesgo.scene.util.SceneEffectUtils;
import com.miletix.filesgo.ui.outpop.OutPopController;
import com.clouds.newdoor.base.NewDoorBaseDialogActivity;

/**
 * 卸载残留清理弹窗
 *
 */

public final class UninstallResidueActivity extends NewDoorBaseDialogActivity {

    public static final Companion Companion = new Companion(null);

    @Override
    public String getSceneId() {
        // Same id that UninstallResidueProvider.getId() returns; it is also the key passed to
        // SceneStats and the value SceneEffectUtils compares against its accepted ids.
        return "uninstall_app";
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so nothing is attached here; the caller of createContentView
        // places the returned view.
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.layout_new_door_dialog_content, null);
        LottieAnimationView logoView = rootView.findViewById(R.id.new_door_iv_image);
        TextView descView = rootView.findViewById(R.id.new_door_tv_scene_desc);
        AnimationEffectButton btnView = rootView.findViewById(R.id.new_door_tv_scene_button);
        Intrinsics.checkExpressionValueIsNotNull(logoView, "logoView");
        SceneRule sceneRule = getSceneRule();
        // getSceneRule() may return null; with no rule the static icon (1) is chosen.
        int imageType = sceneRule != null ? sceneRule.variant : 1;
        // The support check goes by scene id, not by device; SceneEffectUtils lists the ids that
        // allow the animated icon.
        if (!SceneEffectUtils.isAnimationIconEffectSupported(this)) {
            imageType = 1;
        }
        // A variant other than 1 or 2 leaves the icon as the layout defines it.
        switch (imageType) {
            case 1:
                if (logoView.isAnimating()) {
                    logoView.cancelAnimation();
                }
                logoView.setImageResource(
                        R.drawable.scence_uninstall_residue_icon);
                break;
            case 2:
                // Clears the static image before the Lottie file is loaded; an animation already
                // running is left playing, not restarted.
                logoView.setImageDrawable(null);
                if (!logoView.isAnimating()) {
                    logoView.setAnimation(
                            "lottie/memory_accelerate/memory_accelerate.json");
                    logoView.setImageAssetsFolder(
                            "lottie/memory_accelerate/");
                    // Repeats without end, restarting from the first frame each loop.
                    logoView.setRepeatCount(LottieDrawable.INFINITE);
                    logoView.setRepeatMode(LottieDrawable.RESTART);
                    logoView.playAnimation();
                    break;
                } else {
                    break;
                }
        }
        SceneRule clickRule = getSceneRule();
        // Mode 0, also used for a null rule, leaves the icon unclickable; mode 1 makes it open the
        // clean screen; other values set no listener.
        int clickType = clickRule != null ? clickRule.mode : 0;
        switch (clickType) {
            case 0:
                logoView.setOnClickListener(null);
                break;
            case 1:
                // Shares the static gate of DebouncedClickListener, so a tap here also blocks a
                // button tap that comes before the gate reopens.
                logoView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        Intrinsics.checkParameterIsNotNull(view, "v");
                        Intent intent = OutPopController.createCleanIntent(UninstallResidueActivity.this);
                        // The Runnable is handed to openTargetWithCallback, which decides when it
                        // runs; it logs the click under this scene id with the function_btn_icon
                        // tag.
                        UninstallResidueActivity.this.openTargetWithCallback(intent, new Runnable() {
                            @Override
                            public final void run() {
                                SceneStats.logClick(UninstallResidueActivity.this.getSceneId(), "function_btn_icon");
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
        Intrinsics.checkExpressionValueIsNotNull(descView, "descView");
        descView.setText(buildHintText());
        Intrinsics.checkExpressionValueIsNotNull(btnView, "btnView");
        btnView.setText(getString(R.string.string_clean_now));
        SceneRule displayRule = getSceneRule();
        // A null rule gives 1, which stops the button effect; 2 starts it; any other value leaves
        // the button as inflated.
        int displayType = displayRule != null ? displayRule.displayType : 1;
        switch (displayType) {
            case 1:
                btnView.stopAnimation();
                break;
            case 2:
                btnView.startAnimation();
                break;
        }
        // The button is clickable whatever the mode is, and unlike the icon path it opens the
        // clean intent without logging a click here.
        btnView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                Intrinsics.checkParameterIsNotNull(clickedView, "v");
                Intent intent = OutPopController.createCleanIntent(UninstallResidueActivity.this);
                UninstallResidueActivity.this.openTarget(intent);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(rootView, "LayoutInflater.from(cont…      btnView.btn()\n    }");
        return rootView;
    }

    private final CharSequence buildHintText() {
        // The hint is read from resources on each call and parsed as HTML, so markup in the string
        // shows as styled text; both branches parse in legacy mode.
        String content = getString(R.string.uninstall_app_hint);
        CharSequence hintText;
        // Html.fromHtml(String, int) exists only from API 24, and older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hintText = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            hintText = Html.fromHtml(content);
        }
        return hintText;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // An explicit intent for this activity with no flags or extras; a null context makes
            // the check above throw.
            return new Intent(context, UninstallResidueActivity.class);
        }
    }
}
