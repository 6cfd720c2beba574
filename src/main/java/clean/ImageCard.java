/*
 * A home-list row whose title and icon are fixed in the constructor; bind fills only the subtitle
 * from the result of the ImageCleanData it receives, and a tap on the root layout goes to that
 * data's listener.
 */
package clean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.miletix.filesgo.R;

/**
 * Home-list card for camera images.
 */
public class ImageCard extends BaseCardHolder implements View.OnClickListener {
    /**
     * Hook field of the Robust hotfix library, passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView buttonView;
    private ImageView iconView;
    private ImageCleanData cardData;

    public ImageCard(Context context, View view) {
        super(context, view);
        rootLayout = view.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        titleView = view.findViewById(R.id.home_bottom_list_item_title);
        subtitleView = view.findViewById(R.id.home_bottom_list_item_subtitle);
        buttonView = view.findViewById(R.id.home_bottom_list_item_btn);
        titleView.setText(R.string.image_clean_label);
        iconView = view.findViewById(R.id.home_bottom_list_item_img);
        iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_list_image));
    }

    @Override
    public void bind(CleanInfo data) {
        // When a loaded patch takes this call, the proxy reports it as supported and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37524, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);
        // Null or other card data returns after the base bind, leaving cardData and the subtitle
        // as this method last set them.
        if (data == null || !(data instanceof ImageCleanData)) {
            return;
        }

        items.clear();
        cardData = (ImageCleanData) data;
        bindSizeText(subtitleView, cardData.result, R.string.home_bottom_image_subtitle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37525, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Taps before any image data is bound, or with no listener set, do nothing.
        if (cardData != null && cardData.listener != null) {
            cardData.listener.onItemClick(cardData);
        }
    }
}
