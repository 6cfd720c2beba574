package com.miletix.filesgo.ui.result;

import android.view.animation.Animation;

/**
 * Hands the animation still running on the previous screen to the result page.
 */
public class ResultAnimationEvent {
    private final Animation animation;

    public ResultAnimationEvent(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return animation;
    }
}
