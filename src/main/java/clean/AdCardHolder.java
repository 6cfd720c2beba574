/*
 * Shows one ad card of the home list and routes its taps. bind keeps the bound item in card, and
 * the two click listeners made in the constructor read it at tap time. A tap on the root goes to
 * onAdClick with the adapter position and the local ad's url or the native ad's adCode. A tap on
 * the close button goes to onAdClose. Only a LocalAdData gets its title and text shown.
 */
package clean;

import android.view.View;
import android.widget.TextView;

import com.miletix.filesgo.R;

/**
 * Holder of an ad card: a tap on it and its close button go to the card's action listener.
 */
public class AdCardHolder extends CardViewHolder {
    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * Set by bind; null until the first bind, so until then both listeners ignore taps.
     */
    private CleanInfo card;

    public AdCardHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(R.id.home_bottom_list_item_subtitle);
        TextView closeView = view.findViewById(R.id.home_bottom_list_item_btn);
        closeView.setText(R.string.home_ad_close);
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens, so the position reported
                // follows any later moves of the item.
                if (card instanceof LocalAdData && ((LocalAdData) card).actionListener != null) {
                    ((LocalAdData) card).actionListener.onAdClick(card, getAdapterPosition(), ((LocalAdData) card).url);
                } else if (card instanceof NativeAdData && ((NativeAdData) card).adListener != null) {
                    ((NativeAdData) card).adListener.onAdClick(card, getAdapterPosition(), ((NativeAdData) card).adCode);
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (card instanceof LocalAdData && ((LocalAdData) card).actionListener != null) {
                    ((LocalAdData) card).actionListener.onAdClose(card);
                } else if (card instanceof NativeAdData && ((NativeAdData) card).adListener != null) {
                    ((NativeAdData) card).adListener.onAdClose(card);
                }
            }
        });
    }

    @Override
    public void bind(CleanInfo data) {
        super.bind(data);
        card = data;
        if (data instanceof LocalAdData) {
            titleView.setText(((LocalAdData) data).title);
            subtitleView.setText(((LocalAdData) data).text);
        }
    }

    public interface OnAdActionListener {
        void onAdClick(CleanInfo card, int position, String adCode);

        void onAdClose(CleanInfo card);
    }
}
