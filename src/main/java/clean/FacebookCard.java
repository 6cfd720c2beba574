/*
 * FacebookCard shows one home-list row whose title fills a fixed name into the app_clean_wa format
 * string and whose button reads string_clean_now. It has no icon view. bind always clears the
 * inherited items list, then keeps the data only when it is a FacebookCleanData. onClick passes
 * that kept data to its listener. Unlike the size-based cards, no subtitle text is written here.
 */
package clean;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

public class FacebookCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private FacebookCleanData cardData;
    public static long totalSize = 0L;
    private final int maxCount = 3;

    public FacebookCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        // The app_clean_wa text is used as a format pattern with the fixed name literal as its
        // argument, formatted under Locale.US.
        titleView.setText(String.format(Locale.US, context.getString(com.cleanapp.av.R.string.app_clean_wa), "FaceBook"));
        buttonView.setText(context.getString(com.miletix.filesgo.R.string.string_clean_now));
        // The stat is reported once per constructed holder.
        StatsReporter.report("Card Facebook Cleaner", "Card", "HomePage");
    }

    @Override
    public void bind(CleanInfo data) {
        // A supported PatchProxy call ends bind before any state changes.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37587, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);

        // items is cleared before the type check, so even null or another data type empties the
        // list; only cardData stays as it was.
        items.clear();
        if (data == null || !(data instanceof FacebookCleanData)) {
            return;
        }
        // The stored data is what a later tap forwards.
        this.cardData = (FacebookCleanData) data;

        CleanManager.CategoryResult entry = cardData.result;
        if (entry != null) {
            long size = entry.size;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37588, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap is ignored until a FacebookCleanData with a listener is bound.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
