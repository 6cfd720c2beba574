package com.miletix.filesgo.scene.uninstall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import clean.ConstructorMarker;
import clean.Preconditions;
import clean.SceneRule;
import clean.SceneStats;

import com.airbnb.lottie.LottieAnimationView;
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
        // The provider's getId returns the same "uninstall_app" string, so the two values match.
        return "uninstall_app";
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from((Context) this).inflate(
                R.layout.layout_new_door_dialog_content, null);
        LottieAnimationView logoView = ((LottieAnimationView)
                rootView.findViewById(R.id.new_door_iv_image));
        TextView descView = ((TextView)
                rootView.findViewById(R.id.new_door_tv_scene_desc));
        AnimationEffectButton btnView = ((AnimationEffectButton) rootView
                .findViewById(R.id.new_door_tv_scene_button));
        Preconditions.checkExpressionValueIsNotNull((Object) logoView, "logoView");
        SceneRule sceneRule = getSceneRule();
        // Without a scene rule the static icon is used. Any variant other than 1 or 2 leaves the
        // logo as inflated.
        int imageType = sceneRule != null ? sceneRule.variant : 1;
        // Only "memory_boost", "cpu_cool" and "app_install" pass this check. This scene id is
        // "uninstall_app", so imageType always ends up as 1 here.
        if (!SceneEffectUtils.isAnimationIconEffectSupported(this)) {
            imageType = 1;
        }
        switch (imageType) {
            case 1:
                // Cancel first so an earlier Lottie animation does not keep drawing over the
                // static icon.
                if (logoView.isAnimating()) {
                    logoView.cancelAnimation();
                }
                logoView.setImageResource(
                        (int) R.drawable.scence_uninstall_residue_icon);
                break;
            case 2:
                logoView.setImageDrawable(null);
                // Start only when idle, so a second call does not restart a running animation.
                if (!logoView.isAnimating()) {
                    logoView.setAnimation(
                            "lottie/memory_accelerate/memory_accelerate.json");
                    logoView.setImageAssetsFolder(
                            "lottie/memory_accelerate/");
                    // -1 repeats without end, and repeat mode 1 restarts from the first frame each
                    // loop.
                    logoView.setRepeatCount(-1);
                    logoView.setRepeatMode(1);
                    logoView.playAnimation();
                    break;
                } else {
                    break;
                }
        }
        SceneRule sceneRule2 = getSceneRule();
        // With no rule the icon is not clickable. Mode 1 makes it open the clean screen, and other
        // modes leave any earlier listener in place.
        int clickType = sceneRule2 != null ? sceneRule2.mode : 0;
        switch (clickType) {
            case 0:
                logoView.setOnClickListener((View.OnClickListener) null);
                break;
            case 1:
                View view = (View) logoView;
                view.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        Preconditions.checkParameterIsNotNull(view, "v");
                        Intent intent = OutPopController.createCleanIntent((Context) UninstallResidueActivity.this);
                        UninstallResidueActivity.this.openTargetWithCallback(intent, new Runnable() {
                            @Override
                            public final void run() {
                                // Runs through openTargetWithCallback, so only icon clicks log the
                                // "function_btn_icon" stat.
                                SceneStats.logClick(UninstallResidueActivity.this.getSceneId(), "function_btn_icon");
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
        Preconditions.checkExpressionValueIsNotNull((Object) descView, "descView");
        descView.setText(buildHintText());
        Preconditions.checkExpressionValueIsNotNull((Object) btnView, "btnView");
        btnView.setText(getString(R.string.string_clean_now));
        SceneRule sceneRule3 = getSceneRule();
        // With no rule the ripple is stopped. Values other than 1 or 2 leave the button's effect
        // state unchanged.
        int displayType = sceneRule3 != null ? sceneRule3.displayType : 1;
        switch (displayType) {
            case 1:
                btnView.stopAnimation();
                break;
            case 2:
                btnView.startAnimation();
                break;
        }
        View view2 = (View) btnView;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                Preconditions.checkParameterIsNotNull(clickedView, "v");
                Intent intent = OutPopController.createCleanIntent((Context) UninstallResidueActivity.this);
                // The button click opens the same intent as the icon, but logs no click stat here.
                UninstallResidueActivity.this.openTarget(intent);
            }
        });
        Preconditions.checkExpressionValueIsNotNull((Object) rootView, "LayoutInflater.from(cont…      btnView.btn()\n    }");
        return rootView;
    }

    private final CharSequence buildHintText() {
        String content = getString(R.string.uninstall_app_hint);
        CharSequence charSequence;
        // Html.fromHtml(String, int) exists only from API 24. Flag 0 is legacy mode, and older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned mode = Html.fromHtml(content, 0);
            charSequence =  mode;
        } else {
            Spanned mode = Html.fromHtml(content);
            charSequence =  mode;
        }
        return charSequence;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The intent has no flags or extras. The caller decides how to start it.
         */
        public final Intent createIntent(Context context) {
            Preconditions.checkParameterIsNotNull(context, "context");
            return new Intent(context, (Class<?>) UninstallResidueActivity.class);
        }
    }
}
