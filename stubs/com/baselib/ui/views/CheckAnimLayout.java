// Stand-in for the maker's base library (com.baselib, not served by any registry): a "done" check
// mark that grows in and tells its callback when the animation has ended.
package com.baselib.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CheckAnimLayout extends FrameLayout {
    private ObjectAnimator animator;
    private CheckCallBack callBack;

    public CheckAnimLayout(Context context) {
        super(context);
    }

    public CheckAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIListenerCheckCallBack(CheckCallBack callBack) {
        this.callBack = callBack;
    }

    public void startCheckAnim() {
        stopCheckAnim();
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 0f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 0f, 1f),
                PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f));
        animator.setDuration(800);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callBack != null) {
                    callBack.onCheckFinished();
                }
            }
        });
        animator.start();
    }

    public void stopCheckAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public interface CheckCallBack {
        void onCheckFinished();
    }
}
