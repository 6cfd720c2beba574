/*
 * Forwards popup lifecycle events to OutPopController: showing starts it, dismissing stops it and
 * then clears it.
 */
package com.miletix.filesgo.scene.util;

import clean.OutPopCallback;

import com.miletix.filesgo.ui.outpop.OutPopController;

/**
 * 弹窗handler
 *
 */
public class OutPopHandler implements OutPopCallback {

    @Override
    public void onShow() {
        OutPopController.start();
    }

    @Override
    public void onDismiss() {
        OutPopController.stop();
        OutPopController.clear();
    }
}
