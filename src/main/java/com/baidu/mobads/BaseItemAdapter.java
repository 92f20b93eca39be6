/*
 * Each row is inflated from layoutResId into an ItemViewHolder that is linked back to the adapter,
 * then filled by the subclass's convert with the item at that position. The holder uses the link
 * to forward child clicks to onItemChildClickListener.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's quick adapter: rows inflated from one layout, bound by convert, with a data list and an
 * item-child click listener.
 */
public abstract class BaseItemAdapter<T, VH extends ItemViewHolder> extends RecyclerView.Adapter<VH> {
    public final int layoutResId;
    public List<T> data;
    public OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseItemAdapter adapter, View view, int position);
    }

    public BaseItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so data is never null and getItemCount and getItem
        // need no null checks.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(VH helper, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is always a plain ItemViewHolder, whatever VH a subclass names.
        VH holder = (VH) new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        // Without this link, clicks on children registered through addOnClickListener reach no
        // listener.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, such as -1 or data.size(), give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addData(T item) {
        data.add(item);
        // Only the new last row is announced, so existing rows are not rebound. With three items,
        // the added one is announced at position 3.
        notifyItemInserted(data.size() - 1);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }
}
