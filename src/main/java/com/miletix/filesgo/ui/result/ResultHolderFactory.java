/*
 * Builds the result list's view holders and names result pages for event reports. create chooses
 * the holder by content type, and each holder's bind casts the ResultAdItem to its own kind:
 * ResultCard for CardHolder and NativeAdItem for AdHolder. Because of that cast, the item must
 * match the holder's type.
 */
package com.miletix.filesgo.ui.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clean.ResultAdItem;

import com.baselib.ui.views.recyclerview.stickyrecyclerview.CommonRecyclerView;
import com.miletix.filesgo.R;

/**
 * Holders of the result page's list: the native ad or the recommended feature card.
 */
public final class ResultHolderFactory {
    private ResultHolderFactory() {
    }

    public static RecyclerView.ViewHolder create(Context context, ViewGroup parent, int contentType,
                                                 String pageId, int resultType, int scene) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only NativeAdItem.TYPE_NATIVE_AD (100) gets the ad layout; every other type, such as
        // card types 1 to 9, gets the card layout.
        if (contentType == NativeAdItem.TYPE_NATIVE_AD) {
            // Inflating with the parent but without attaching gives the root its list layout
            // params, while the RecyclerView adds the view itself.
            return new AdHolder(inflater.inflate(R.layout.item_result_ad, parent, false));
        }
        return new CardHolder(inflater.inflate(R.layout.item_result_card, parent, false));
    }

    /** The page name a scene's events are reported under. */
    public static String getSourceName(int scene) {
        // Scenes without a case, such as 310, 311 or 333, all report as ResultPage.
        switch (scene) {
            case 302:
                return "CpuCoolerResultPage";
            case 303:
                return "JunkFilesResultPage";
            case 305:
                return "VirusResultPage";
            case 315:
                return "FullScanResultPage";
            case 307:
                return "MemoryBoostResultPage";
            case 308:
                return "NotifyCleanerResultPage";
            default:
                return "ResultPage";
        }
    }

    static class CardHolder extends RecyclerView.ViewHolder implements CommonRecyclerView.ItemHolder {
        private final TextView title;

        CardHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.result_card_title);
        }

        @Override
        public void bind(ResultAdItem item) {
            final ResultCard card = (ResultCard) item;
            // Card types start at 1, so type 4 takes the title at index 3.
            title.setText(itemView.getResources().getStringArray(R.array.result_card_titles)[card.getType() - 1]);
            // The listener is set anew on every bind because a recycled holder would otherwise
            // still act on its previous card.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (card.listener != null) {
                        card.listener.onCardClick(card);
                    }
                }
            });
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder implements CommonRecyclerView.ItemHolder {
        private final TextView title;
        private final TextView desc;
        private final TextView button;

        AdHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.result_ad_title);
            desc = itemView.findViewById(R.id.result_ad_desc);
            button = itemView.findViewById(R.id.result_ad_btn);
        }

        @Override
        public void bind(ResultAdItem item) {
            NativeAdItem ad = (NativeAdItem) item;
            // Sets the title, description and button text from the ad's l(), b() and m(), in that
            // order.
            title.setText(ad.hulkAd.l());
            desc.setText(ad.hulkAd.b());
            button.setText(ad.hulkAd.m());
        }
    }
}
