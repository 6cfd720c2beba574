/*
 * UninstallCard shows the uninstall entry as one home-list row. The constructor finds the row's
 * views and sets a fixed title and icon. Unlike the size-based cards, bind fills the subtitle from
 * the number of apps in the bound UninstallCleanData, not from a category size. The data that bind
 * stores is what onClick later passes to the data's listener.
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

/**
 * Home-list card for the uninstall entry. A tap anywhere on the root layout passes the bound
 * UninstallCleanData to its listener.
 */
public class UninstallCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private UninstallCleanData cardData;
    private final int maxCount = 5;
    private boolean selected = false;
    private long lastUpdate = 0;
    private final int statusIdle = 0;
    private final int statusActive = 1;

    public UninstallCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // Registering only the root layout means onClick is reached through root taps alone.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        titleView.setText(com.miletix.filesgo.R.string.string_app_uninstall);
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_uninstall));
    }

    @Override
    public void bind(CleanInfo data) {
        // A supported PatchProxy call returns here, so neither super.bind nor the subtitle update
        // runs.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37584, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Null or another CleanInfo type returns after super.bind, leaving items, cardData and the
        // subtitle as they were.
        if (data == null || !(data instanceof UninstallCleanData)) {
            return;
        }

        items.clear();
        cardData = (UninstallCleanData) data;

        // A null or empty apps list writes nothing, so the subtitle keeps its earlier text.
        if (cardData.apps != null && cardData.apps.size() > 0) {
            // The count is joined directly to the no_use_apk_count text with no format call; for 3
            // apps the subtitle is "3" followed by that resource text.
            subtitleView.setText(cardData.apps.size() + context.getString(com.miletix.filesgo.R.string.no_use_apk_count));
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37585, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap does nothing until bind has stored an UninstallCleanData that carries a listener.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
