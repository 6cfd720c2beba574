package com.miletix.filesgo.ui.result;

import clean.ResultAdItem;

import org.hulk.mediation.openapi.h;

/**
 * The native ad shown on a result page.
 */
public class NativeAdItem implements ResultAdItem {
    static final int TYPE_NATIVE_AD = 100;
    public h hulkAd;
    public ResultCard.OnCardClickListener listener;

    @Override
    public int getType() {
        return TYPE_NATIVE_AD;
    }
}
