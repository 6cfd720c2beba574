/*
 * PlaceholderCard is a card holder with no content of its own: it extends CardViewHolder directly,
 * so it has no items list or adapter. bind only delegates to the base, onClick is empty, and the
 * constructor registers no click listener.
 */
package clean;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PlaceholderCard extends CardViewHolder implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public PlaceholderCard(Context context, View view) {
        super(view);
        this.context = context;
    }

    @Override
    public void bind(CleanInfo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 37589, new Class[]{CleanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(data);

    }

    @Override
    public void onClick(View v) {

    }

}
