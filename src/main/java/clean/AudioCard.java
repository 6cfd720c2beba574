/*
 * AudioCard shows the audio category as one row of the home list. The constructor looks up the
 * row's views, routes root-layout clicks to this holder, sets a fixed title and icon, and reports
 * one stat event. bind keeps the latest AudioCleanData and writes its size into the subtitle
 * through BaseCardHolder.bindSizeText. onClick hands that stored data back to the data's own
 * listener, so bind must run before a tap can reach anyone.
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

public class AudioCard extends BaseCardHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private AudioCleanData cardData;
    private final int maxCount = 5;
    private boolean selected = false;

    public AudioCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        // The root layout is the only view given a click listener here, so a tap on the title,
        // icon or button view reaches onClick only if it falls through to the root.
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_btn);
        titleView.setText(com.miletix.filesgo.R.string.string_audios);
        // The stat is sent each time a holder is constructed, not on each bind.
        StatsReporter.report("Card Audio Cleaner", "Card", "HomePage");
        iconView = view.findViewById(com.miletix.filesgo.R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(com.kot.applock.R.drawable.home_list_video));
    }

    @Override
    public void bind(CleanInfo data) {
        // When Robust's PatchProxy reports the call as supported, the method ends here and none of
        // the binding below runs.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37573, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Data that is not AudioCleanData, null included, leaves the previous cardData in place.
        if (data == null || !(data instanceof AudioCleanData)) {
            return;
        }

        // items is cleared only after the type check, so a rejected bind leaves the list as it
        // was.
        items.clear();
        cardData = (AudioCleanData) data;
        // With a null result or a size of 0 or less, bindSizeText writes nothing, so the subtitle
        // keeps the text it had before this bind.
        bindSizeText(subtitleView, cardData.result, com.miletix.filesgo.R.string.home_bottom_audio_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37574, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap is ignored until an AudioCleanData with a listener has been bound.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
