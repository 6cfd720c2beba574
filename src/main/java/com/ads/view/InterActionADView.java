package com.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of an interstitial on the transition screen.
 */
public class InterActionADView extends FrameLayout {
    public InterActionADView(Context context) {
        super(context);
    }

    public InterActionADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
