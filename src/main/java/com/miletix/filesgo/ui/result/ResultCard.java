package com.miletix.filesgo.ui.result;

import clean.ResultAdItem;

/**
 * A feature recommended on a result page when no ad is there. Types: 1 antivirus, 2 notification
 * cleaner, 3 app lock, 4 junk files, 5 memory boost, 6 CPU cooler, 7 power saver, 8 WhatsApp
 * cleaner, 9 Facebook cleaner.
 */
public class ResultCard implements ResultAdItem {
    public OnCardClickListener listener;
    private final int type;

    public ResultCard(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public interface OnCardClickListener {
        void onCardClick(ResultCard card);
    }
}
