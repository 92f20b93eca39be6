/*
 * List adapter that highlights one row: while binding, each holder's adapter position is compared
 * with selectedPosition, and the matching row gets the light primary text color and a visible
 * mark.
 */
package com.baidu.mobads;

import android.widget.TextView;

import com.talnodex.dzqsk.R;

import java.util.List;

public class SelectionAdapter extends BaseItemAdapter<ListItem, ItemViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition;

    public SelectionAdapter(int layoutResId, List<ListItem> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int position) {
        // Returning early on an unchanged position avoids rebinding every row.
        if (selectedPosition == position) {
            return;
        }
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ItemViewHolder helper, ListItem item) {
        TextView titleView = helper.getView(R.id.tv_selection_name);
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        titleView.setTextColor(AppContextHolder.getContext().getResources().getColor(selected ? R.color.colorPrimaryLight : R.color.textColorDefault));
        titleView.setText(item.getName());
        helper.setVisible(R.id.v_selection_mark, selected);
    }
}
