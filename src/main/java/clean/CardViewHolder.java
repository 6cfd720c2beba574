package clean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the home list; subclasses show the item they are bound to.
 */
public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public CardViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(CleanInfo data) {
    }
}
