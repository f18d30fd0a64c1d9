/*
 * Shared base for topic-list fragments. It holds a TopicsAdapter and a change flag for subclasses,
 * and turns swipe-to-refresh off once the view exists. It also provides updateItems, which swaps
 * the adapter's list and tells the RecyclerView what changed. updateItems walks the old and new
 * lists together and records runs of inserted and removed rows in two private notification types.
 * It then sends either precise range notifications or one full refresh.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.fragments.RecyclerViewFragment;
import bbc.mobile.news.v3.fragments.managetopics.adapters.TopicsAdapter;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTopicsFragment extends RecyclerViewFragment {

    /**
     * Set by subclasses once their view exists; updateItems takes its adapter as a parameter
     * rather than reading this field.
     */
    TopicsAdapter adapter;
    /**
     * Raised by subclasses when the user alters the list; nothing in this class reads or clears
     * it.
     */
    boolean hasChanges;

    /**
     * Two-pointer diff. Equal items advance both lists. On a mismatch it first looks ahead in the
     * new list for the current old item (an insertion), then ahead in the old list for the current
     * new item (a removal). If neither is found, it falls back to a full refresh. Example: old
     * [A,B,C] and new [A,X,B,C] give one insertion at 1 of count 1; old [A,B,C] and new [A,C] give
     * one removal at 1 of count 1.
     */
    void updateItems(TopicsAdapter adapter, List<ManageTopicsItem> newItems) {
        if (newItems.size() > 0 || adapter.getItems().size() > 0) {
            boolean isFullRefresh = false;
            List<AddChangeNotification> additions = new ArrayList<>();
            List<ChangeNotification> removals = new ArrayList<>();

            if (adapter.getItems().size() > 0) {
                int newCounter = 0;
                int oldCounter = 0;
                while (newCounter < newItems.size() && oldCounter < adapter.getItems().size()) {
                    if (!newItems.get(newCounter).equals(adapter.getItems().get(oldCounter))) {
                        boolean foundMatch = false;
                        int matchingEnd = newCounter + 1;
                        while (matchingEnd < newItems.size()) {
                            if (newItems.get(matchingEnd).equals(adapter.getItems().get(oldCounter))) {
                                foundMatch = true;
                                // The inserted run is newItems[newCounter, matchingEnd), recorded
                                // at its position in the new list.
                                additions.add(new AddChangeNotification(newCounter, newItems.subList(newCounter, matchingEnd)));
                                break;
                            }
                            matchingEnd++;
                        }

                        if (!foundMatch) {
                            matchingEnd = newCounter;
                            int searchingIndex = oldCounter + 1;
                            while (searchingIndex < adapter.getItems().size()) {
                                if (searchingIndex < adapter.getItems().size()
                                    && newItems.get(matchingEnd).equals(adapter.getItems().get(searchingIndex))) {
                                    foundMatch = true;
                                    // The position is in old-list terms: the skipped run is
                                    // old[oldCounter, searchingIndex), and the loop then continues
                                    // from the matching old item.
                                    removals.add(new ChangeNotification(oldCounter, searchingIndex - oldCounter));
                                    oldCounter = searchingIndex;
                                    break;
                                }
                                searchingIndex++;
                            }
                        }

                        if (!foundMatch) {
                            isFullRefresh = true;
                            break;
                        }
                        newCounter = matchingEnd;
                    }

                    newCounter++;
                    oldCounter++;
                }

                if (newCounter < newItems.size()) {
                    additions.add(new AddChangeNotification(newCounter, newItems.subList(newCounter, newItems.size())));
                }
                // Old items left after the new list is used up are removed as one run.
                if (oldCounter < adapter.getItems().size()) {
                    removals.add(new ChangeNotification(oldCounter, adapter.getItems().size() - oldCounter));
                }
            } else {
                // With no old rows there is nothing to diff against, so the first non-empty list
                // always causes a full refresh.
                isFullRefresh = true;
            }

            adapter.setItems(newItems);

            // Mixed insertions and removals are not replayed, because insert positions are in
            // new-list terms and remove positions are in old-list terms.
            if (isFullRefresh || additions.size() > 0 && removals.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                for (ChangeNotification addChange : additions) {
                    adapter.notifyItemRangeInserted(addChange.position, addChange.count);
                }

                // Removals are sent from last to first, so a removal already sent never shifts the
                // old-list position of an earlier range.
                for (int counter = removals.size() - 1; counter >= 0; --counter) {
                    ChangeNotification removeChange = removals.get(counter);
                    adapter.notifyItemRangeRemoved(removeChange.position, removeChange.count);
                }
            }
        } else if (newItems.size() != adapter.getItems().size()) {
            adapter.setItems(newItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSwipeRefreshEnabled(false);
    }

    private static class ChangeNotification {

        final int position;
        final int count;

        ChangeNotification(int position, int count) {

            this.position = position;
            this.count = count;
        }
    }

    private static class AddChangeNotification extends ChangeNotification {

        AddChangeNotification(int position, @NonNull List<ManageTopicsItem> newItems) {

            super(position, newItems.size());
        }
    }
}
