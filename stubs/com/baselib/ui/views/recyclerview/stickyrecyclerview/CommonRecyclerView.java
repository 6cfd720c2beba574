// Stand-in for the maker's base library (com.baselib, not served by any registry): a list that asks
// its callback for the items and their holders; an item's type is its view type.
package com.baselib.ui.views.recyclerview.stickyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clean.ResultAdItem;

import java.util.ArrayList;
import java.util.List;

public class CommonRecyclerView extends RecyclerView {
    private final List<ResultAdItem> items = new ArrayList<>();
    private Callback callback;

    public CommonRecyclerView(Context context) {
        this(context, null);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).getType();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return callback.onCreateViewHolder(getContext(), parent, viewType);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (holder instanceof ItemHolder) {
                    ((ItemHolder) holder).bind(items.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Asks the callback for the items again and shows them. */
    public void refresh() {
        items.clear();
        if (callback != null) {
            callback.onLoadData(items);
        }
        getAdapter().notifyDataSetChanged();
    }

    public interface Callback {
        ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int contentType);

        void onLoadData(List<ResultAdItem> items);
    }

    /** A holder that shows the item it is bound to. */
    public interface ItemHolder {
        void bind(ResultAdItem item);
    }
}
