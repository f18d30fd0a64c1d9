/*
 * Backs a RecyclerView list of followed topics that the user can reorder by dragging and remove
 * with a tick button. The adapter holds a list of RemoveTopicManageTopicsItem; adds and moves
 * change that list in place and send the matching RecyclerView notification. Each row's view
 * holder passes user actions to the ItemChangeListener given to the constructor. A tick tap
 * reports a deletion with the row's current position, a touch-down on the grab handle asks the
 * listener to start a drag, and onItemClear reports the finished move.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyTopicsAdapter extends RecyclerView.Adapter<MyTopicsAdapter.MyTopicViewHolder> implements ItemTouchHelperAdapter {

    private List<RemoveTopicManageTopicsItem> items = new ArrayList<>();

    private ItemChangeListener itemChangeListener;

    MyTopicsAdapter(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * position must lie in 0..size, and the entries from position onward shift down by one; with
     * items [a,b,c], addItem(x, 1) gives [a,x,b,c] and notifies an insert at 1.
     */
    void addItem(RemoveTopicManageTopicsItem item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the backing list itself, so a caller that changes it alters what the adapter shows
     * without any RecyclerView notification.
     */
    public List<RemoveTopicManageTopicsItem> getItems() {
        return items;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries instead of shifting the ones between them: in [a,b,c,d],
        // onItemMove(1, 3) gives [a,d,c,b].
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The caller's list becomes the backing list by reference, and every row is rebound.
     */
    public void setItems(List<RemoveTopicManageTopicsItem> items) {
        this.items = items;
        MyTopicsAdapter.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyTopicViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    @NonNull
    public MyTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MyTopicViewHolder(inflater.inflate(R.layout.fragment_follow_mytopics_listitem, parent, false), itemChangeListener);
    }

    class MyTopicViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private final View buttonTick;
        private final TextView title;
        private final View grabHandle;
        private final ItemChangeListener listener;

        MyTopicViewHolder(View v, final ItemChangeListener listener) {
            super(v);
            buttonTick = v.findViewById(R.id.button_tick);
            title = v.findViewById(R.id.text);
            grabHandle = v.findViewById(R.id.grab_handle);
            this.listener = listener;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(final ManageTopicsItem item) {
            // bind takes the general item type, but this adapter only stores
            // RemoveTopicManageTopicsItem, so the cast holds for items bound from items.
            final RemoveTopicManageTopicsItem removeItem = (RemoveTopicManageTopicsItem) item;

            buttonTick.setOnClickListener(view -> {
                buttonTick.setOnClickListener(null);
                // The position is read at tap time, so it reflects any moves made since the row
                // was bound.
                listener.onItemDeleted(removeItem, getAdapterPosition());
            });
            grabHandle.setOnTouchListener((view, event) -> {
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    listener.onStartDrag(this);
                }
                // Returning false leaves the touch unconsumed, so the grab handle's other touch
                // handling still runs after the drag starts.
                return false;
            });

            title.setText(removeItem.model.getName());
        }

        @Override
        public void onItemClear(int fromPosition, int toPosition) {
            // Passes the final from and to positions on to the listener once the dragged row is
            // released.
            listener.onItemMoved(fromPosition, toPosition);
        }

    }
}
