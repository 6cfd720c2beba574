/*
 * DownloadCard shows the downloads category as one home-list row. The constructor finds the row's
 * views, sets the title from the bdr string and the download icon, routes root-layout taps here
 * and reports a stat. bind stores a DownloadCleanData, clears the inherited items list and fills
 * the subtitle with the result's formatted size. onClick forwards the stored data to its own
 * listener.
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

public class DownloadCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private DownloadCleanData cardData;
    private final int maxCount = 5;

    public DownloadCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // Clicks are wired only on the root layout, which sends them to onClick below.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        titleView.setText(com.miletix.filesgo.R.string.bdr);
        // Reported once per constructed holder; binding new data does not report again.
        StatsReporter.report("Card Downloaded Cleaner", "Card", "HomePage");
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_download));
    }

    @Override
    public void bind(CleanInfo data) {
        // A supported PatchProxy call returns at once and skips the rest of bind.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37594, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);

        // Null or non-DownloadCleanData data exits early, keeping the previous cardData.
        if (data == null || !(data instanceof DownloadCleanData)) {
            return;
        }

        // items is emptied only when the type check passes, so other data leaves it untouched.
        items.clear();
        cardData = (DownloadCleanData) data;
        // bindSizeText writes nothing for a null result or a size of 0 or less, so the subtitle
        // then keeps its earlier text.
        bindSizeText(subtitleView, cardData.result, com.miletix.filesgo.R.string.home_bottom_download_file_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37595, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Taps are ignored until a DownloadCleanData with a listener has been bound.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
