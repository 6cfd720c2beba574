/*
 * DuplicateCard shows the duplicate-files category as one home-list row. The constructor finds the
 * views, sets a fixed title and icon, and sends root-layout taps to onClick. bind first runs the
 * base bind, then accepts only DuplicateCleanData: it clears the inherited items list, stores the
 * data and writes the result size into the subtitle. The stored data is what onClick later passes
 * on, so a tap before any accepted bind does nothing.
 */
package clean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;

/**
 * Home-list card for duplicate files. A tap forwards the bound DuplicateCleanData to its listener, and
 * the impression is reported once per holder.
 */
public class DuplicateCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private DuplicateCleanData cardData;

    private HashMap<String, CachedImage> imageCache = new HashMap<>();

    public DuplicateCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // Only the root layout is registered, so taps reach onClick through it alone.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        StatsReporter.report("Card Duplicate Files", "Card", "HomePage");
        titleView.setText(com.miletix.filesgo.R.string.string_duplicate_files);
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_duplicate));
    }

    @Override
    public void bind(CleanInfo data) {
        // When PatchProxy reports the call as supported, binding stops here and no view changes.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37505, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Null or data of another CleanInfo type returns here, after super.bind, leaving items and
        // the earlier cardData as they were.
        if (data == null || !(data instanceof DuplicateCleanData)) {
            return;
        }

        // items is cleared before cardData is replaced; both happen only for accepted data.
        items.clear();
        cardData = (DuplicateCleanData) data;
        // A null result or a size of 0 or less makes bindSizeText write nothing, so the subtitle
        // keeps its previous text.
        bindSizeText(subtitleView, cardData.result, com.miletix.filesgo.R.string.home_bottom_dup_file_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37506, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap does nothing until a DuplicateCleanData with a listener is bound.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
