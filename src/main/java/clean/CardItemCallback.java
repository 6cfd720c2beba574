package clean;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Makes the holder for an item type of a CardAdapter; this one knows no type and makes
 * placeholders.
 */
public class CardItemCallback {

    public CardViewHolder createHolder(Context context, ViewGroup parent, int type) {
        return new PlaceholderCard(context, new FrameLayout(context));
    }
}
