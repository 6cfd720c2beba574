/*
 * RecyclerView adapter over a list of CleanInfo. Each item's getType is its view type; the
 * callback builds a holder for that type, and bind fills it with the item.
 */
package clean;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of cards; the item type is the card's type and the callback makes its holder.
 */
public class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
    protected final Context context;
    protected final List<CleanInfo> items;
    private final CardItemCallback callback;

    public CardAdapter(Context context, List<CleanInfo> items, CardItemCallback callback) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show only after the matching
        // notify call.
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return callback.createHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
