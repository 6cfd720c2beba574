/*
 * LargeFilesCard shows the large-files category as one home-list row. Its constructor finds the
 * row's views, reports a stat, and sets a fixed title and the large-file icon. It also routes
 * root-layout taps to onClick. bind clears the inherited items list, stores a LargeFileCleanData
 * and writes the result's formatted size into the subtitle. onClick forwards that stored data to
 * the listener it carries, so the data chosen by the last accepted bind decides who handles a tap.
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

public class LargeFilesCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private LargeFileCleanData cardData;
    private final int maxCount = 5;
    private boolean selected = false;

    public LargeFilesCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // The root layout is the only view registered here; its taps reach onClick below.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        // The stat event goes out before the title and icon are set, once for each holder built.
        StatsReporter.report("Card Large Files", "Card", "HomePage");
        titleView.setText(com.miletix.filesgo.R.string.string_large_files);
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_large_file));
    }

    @Override
    public void bind(CleanInfo data) {
        // If PatchProxy reports the call as supported, bind returns before super.bind and changes
        // nothing.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37512, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Non-LargeFileCleanData data, including null, returns early, and the previous cardData stays
        // bound.
        if (data == null || !(data instanceof LargeFileCleanData)) {
            return;
        }

        // items is cleared only for accepted data, after the type check above.
        items.clear();
        cardData = (LargeFileCleanData) data;
        // bindSizeText leaves the subtitle as it was for a null result or a size of 0 or less, so
        // a row bound again may keep text from its earlier data.
        bindSizeText(subtitleView, cardData.result, com.miletix.filesgo.R.string.home_bottom_big_file_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37513, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Taps before a LargeFileCleanData with a listener is bound are dropped.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
