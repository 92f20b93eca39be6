/*
 * BaseItemAdapter sets adapter right after creating the holder. Until then, clicks on registered
 * children are ignored.
 */
package com.baidu.mobads;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of BaseItemAdapter: finds and caches child views by id, and routes clicks of the
 * children named in addOnClickListener to the adapter's item-child click listener.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public BaseItemAdapter<?, ?> adapter;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A view that isn't found is stored as null and searched for again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ItemViewHolder setVisible(int viewId, boolean visible) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ItemViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // The position is read at click time, since the row may have moved since it was bound.
            // NO_POSITION means the row was removed or is awaiting layout.
            int position = getAdapterPosition();
            if (adapter != null && adapter.onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.onItemChildClickListener.onItemChildClick(adapter, v, position);
            }
        });
        // Returning this lets calls be chained, as DialectAdapter does.
        return this;
    }
}
