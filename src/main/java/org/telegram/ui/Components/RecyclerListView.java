/*
 * A RecyclerView with one item-click listener. Its adapter must extend SelectionAdapter, which
 * marks the divider holders whose taps are ignored.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public abstract boolean isDividerViewType(RecyclerView.ViewHolder holder);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public RecyclerListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    // Each row hands its taps to the listener, except a row whose holder the adapter calls a divider.
    @Override
    public void onChildAttachedToWindow(View child) {
        // Set on every attach, so a recycled row's listener is replaced, not stacked, and any
        // click listener the adapter put on the row view is overwritten.
        child.setOnClickListener(view -> {
            RecyclerView.ViewHolder holder = getChildViewHolder(view);
            // The listener is read at tap time, so one set after rows attach still works; an
            // adapter that is not a SelectionAdapter fails this cast with a ClassCastException.
            if (onItemClickListener != null && !((SelectionAdapter) getAdapter()).isDividerViewType(holder)) {
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }
}
