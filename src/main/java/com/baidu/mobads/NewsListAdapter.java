/*
 * Shows a news list as one optional header row, then the data rows, then one optional footer row.
 * All header views share one vertical LinearLayout and all footer views share another, so each
 * block takes a single adapter position. Positions are shifted by getHeaderCount to map onto data.
 * Dislike clicks report the data index to the page listener.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talnodex.dzqsk.R;

import java.util.List;

/**
 * The news list adapter. The header views stand in one block before the news
 * rows and the footer views in one block after them. Each row shows the title, the source and a
 * "dislike" button that goes to the row listener.
 */
public class NewsListAdapter extends BaseItemAdapter<IBasicCPUData, ItemViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    /** What the page hears from the rows. */
    public interface OnDislikeClickListener {
        /** The user disliked the news item at position of the data list. */
        void onDisLikeAdClick(int position, String reason);
    }

    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    public OnDislikeClickListener listener;
    /** The rows' title size in sp. */
    public int titleSize = 20;

    public NewsListAdapter(int layoutResId, List<IBasicCPUData> data) {
        super(layoutResId, data);
    }

    /** Shows this adapter in the list. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public void setDislikeListener(OnDislikeClickListener listener) {
        this.listener = listener;
    }

    /** Sets the rows' title size in sp and redraws every row (position is -1). */
    public void setTitleTextSize(int position, int sizeSp) {
        // The position argument is not read; the new size reaches every row when it is bound
        // again.
        titleSize = sizeSp;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            // The block is created on first use, from the first header view's context.
            headerLayout = newBlock(header);
        }
        headerLayout.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the first view inserts a row at position 0; later views grow the existing block
        // without a notify.
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    /** Adds a footer view; one already shown stays as it is. */
    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newBlock(footer);
        }
        // A view already in the block is not added again, since addView throws for a child that
        // already has a parent.
        if (footer.getParent() == footerLayout) {
            return;
        }
        footerLayout.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (footerLayout.getChildCount() == 1) {
            // The footer row sits right after the data rows; for example, 1 header and 5 rows put
            // it at position 6.
            notifyItemInserted(getHeaderCount() + data.size());
        }
    }

    /** Removes a footer view; one not shown is ignored. */
    public void removeFooterView(View footer) {
        if (footerLayout == null || footer.getParent() != footerLayout) {
            return;
        }
        footerLayout.removeView(footer);
        // The footer row leaves only when the block empties, and it is removed at the position it
        // held.
        if (footerLayout.getChildCount() == 0) {
            notifyItemRemoved(getHeaderCount() + data.size());
        }
    }

    public static LinearLayout newBlock(View view) {
        LinearLayout block = new LinearLayout(view.getContext());
        block.setOrientation(LinearLayout.VERTICAL);
        block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return block;
    }

    public int getHeaderCount() {
        // The header and the footer each count as at most one row, however many views they hold.
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public int getFooterCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 1 header, 5 rows and a footer give 7 items.
        return getHeaderCount() + data.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // Type 0 is a news row; with one header and 5 rows, positions 1–5 are rows and position 6
        // is the footer.
        return position < getHeaderCount() + data.size() ? 0 : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The holder reuses the same block view, so the block is detached from any previous parent
        // first; otherwise attaching it to the list would throw.
        LinearLayout block = viewType == TYPE_HEADER ? headerLayout : footerLayout;
        if (block.getParent() instanceof ViewGroup) {
            ((ViewGroup) block.getParent()).removeView(block);
        }
        return new ItemViewHolder(block);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Header and footer holders need no binding; rows map their position back to a data index.
        if (holder.getItemViewType() == 0) {
            convert(holder, data.get(position - getHeaderCount()));
        }
    }

    @Override
    public void convert(final ItemViewHolder helper, IBasicCPUData item) {
        TextView title = helper.getView(R.id.tv_news_title);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        ((TextView) helper.getView(R.id.tv_news_source)).setText(item.getAuthor());
        final TextView dislike = helper.getView(R.id.tv_news_dislike);
        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so items inserted or removed after binding
                // still yield the right data index. A holder no longer in the list gives
                // NO_POSITION, so the result is negative and the click is ignored.
                int position = helper.getAdapterPosition() - getHeaderCount();
                if (listener != null && position >= 0) {
                    // The dislike button's own text is passed as the reason.
                    listener.onDisLikeAdClick(position, dislike.getText().toString());
                }
            }
        });
    }
}
