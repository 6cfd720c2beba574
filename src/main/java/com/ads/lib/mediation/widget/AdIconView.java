/*
 * Frame layout exposing an icon ImageView through getAdIconImageView, which returns the
 * package-visible field as is: null until something in the package assigns it.
 */
package com.ads.lib.mediation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;

public class AdIconView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView adIconImageView;

    public AdIconView(Context context, AttributeSet attributeSet) {
        // Passing defStyleAttr 0 applies no default style attribute.
        this(context, attributeSet, 0);
    }

    public AdIconView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public ImageView getAdIconImageView() {
        return adIconImageView;
    }
}
