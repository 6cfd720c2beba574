/*
 * DocumentCard shows the document category as one home-list row. Its constructor finds the row's
 * views, sets the documents title and file icon, sends routes root-layout taps to onClick and
 * reports a stat once all views are set. Each bind that receives a DocumentCleanData stores it,
 * empties the inherited items list and fills the subtitle from the data's result size. A later tap
 * passes the stored data to the listener it carries.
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

public class DocumentCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private DocumentCleanData cardData;
    private final int maxCount = 5;
    private boolean selected = false;
    private long lastUpdate = 0;

    public DocumentCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // Only the root layout gets this holder as click listener, so onClick is reached through
        // taps on the root.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        titleView.setText(com.miletix.filesgo.R.string.string_documents);
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_file));

        // The stat event is reported after the views are set up, once for every holder built.
        StatsReporter.report("Card Document Cleaner", "Card", "HomePage");
    }

    @Override
    public void bind(CleanInfo data) {
        // A supported PatchProxy result ends bind here, before super.bind and the data checks.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37515, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Anything other than DocumentCleanData, null included, leaves the earlier cardData untouched.
        if (data == null || !(data instanceof DocumentCleanData)) {
            return;
        }

        // cardData is stored before items is cleared; the two steps do not depend on each other,
        // so their order here does not matter.
        cardData = (DocumentCleanData) data;
        items.clear();

        // When cardData.result is null or its size is 0 or less, the subtitle is left as it was.
        bindSizeText(subtitleView, cardData.result, com.miletix.filesgo.R.string.home_bottom_doc_file_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37516, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap has no effect until a DocumentCleanData with a listener is bound.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
