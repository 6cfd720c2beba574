package com.miletix.filesgo.ui.main;

/**
 * One ad request: the ad code to load.
 */
public class AdSlot {
    public String adCode;

    public AdSlot(String adCode) {
        this.adCode = adCode;
    }
}
