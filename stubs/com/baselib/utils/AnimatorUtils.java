// Stand-in for the maker's base library (com.baselib, not served by any registry): animator helpers.
package com.baselib.utils;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static ObjectAnimator ofFloat(View target, Property<View, Float> property, float... values) {
        return ObjectAnimator.ofFloat(target, property, values);
    }
}
