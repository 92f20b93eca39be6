/*
 * Rows come from item_dialect. selectedVoiceId decides which row's play button reads in use.
 * Clicks on the name or the play button go to the item-child click listener.
 */
package com.baidu.mobads;

import android.widget.TextView;

import com.talnodex.dzqsk.R;

/**
 * The speech assistant's dialect list. Each row shows the name with its icon and a
 * play button, which reads "in use" for the selected voice; both are clickable children.
 */
public class DialectAdapter extends BaseItemAdapter<DialectItem, ItemViewHolder> {
    public String selectedVoiceId;

    public DialectAdapter() {
        // Passing a null list makes the base adapter start with an empty one.
        super(R.layout.item_dialect, null);
    }

    @Override
    public void convert(ItemViewHolder helper, DialectItem item) {
        TextView nameView = helper.getView(R.id.dialect_name_tv);
        nameView.setText(item.name);
        nameView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
        TextView playView = helper.getView(R.id.play_tv);
        playView.setBackgroundResource(item.bgRes);
        // A null selectedVoiceId matches no row, so every button then reads use.
        playView.setText(item.voiceId.equals(selectedVoiceId) ? R.string.dialect_in_use : R.string.dialect_use);
        helper.addOnClickListener(R.id.dialect_name_tv).addOnClickListener(R.id.play_tv);
    }

    /** Adds the item, unless it is listed already. */
    public void addDialect(DialectItem item) {
        // contains relies on equals, which DialectItem doesn't override, so only the very same
        // instance counts as listed.
        if (!data.contains(item)) {
            addData(item);
        }
    }

    /** Marks the dialect with the item's voice id as the one in use. */
    public void setDialectInUse(DialectItem item) {
        selectedVoiceId = item.voiceId;
        // Every row is rebound, since both the old and the new in-use rows change their text.
        notifyDataSetChanged();
    }
}
