package clean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The home card list. It keeps its own copy of the cards: the fragment edits its list and then
 * asks the adapter to repeat the change.
 */
public class HomeCardAdapter extends CardAdapter {

    public HomeCardAdapter(Context context, List<CleanInfo> cards, CardHolderFactory factory) {
        super(context, new ArrayList<>(cards), factory);
    }

    public List<CleanInfo> getItems() {
        return items;
    }

    public void removeItem(CleanInfo item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addItem(CleanInfo item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }
}
