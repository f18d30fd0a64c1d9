/*
 * Shows a ChipSet row as a nested horizontal RecyclerView of chips. Each holder sets up its layout
 * manager, spacing decoration and ChipItemAdapter once, at creation. Binding diffs the adapter's
 * current chips against the set's chips, installs the new list and dispatches the changes. It then
 * scrolls back to the first chip.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;
import bbc.mobile.news.v3.ui.adapters.common.decoration.Insetable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;

public class ChipSetAdapterDelegate extends AdapterDelegate<List<Diffable>> {
  @Override
  protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
    Diffable diffable = items.get(position);
    // Any ChipSet is accepted, with or without a title.
    return diffable instanceof ChipSet;
  }

  @Override
  protected void onBindViewHolder(
      @NonNull List<Diffable> items,
      int position,
      @NonNull RecyclerView.ViewHolder holder,
      @NonNull List<Object> payloads) {
    final ChipSet diffable = (ChipSet) items.get(position);
    ChipSetViewHolder chipSetViewHolder = (ChipSetViewHolder) holder;
    // The cast relies on the holder constructor having installed a ChipItemAdapter on this
    // RecyclerView.
    final ChipItemAdapter chipItemAdapter =
        (ChipItemAdapter) chipSetViewHolder.mRecyclerView.getAdapter();
    final List<Chip> newChips = diffable.getChips();
    // The diff runs from what the adapter currently shows to the new chips.

    DiffUtil.DiffResult result =
        DiffUtil.calculateDiff(
            new DiffUtilCallback(chipItemAdapter.getItems(), newChips));

    // Order matters here. The diff must be computed before setItems, because afterwards getItems()
    // would return newChips and no change would be found. Updates are dispatched after, so the
    // adapter already holds the new items when notified.
    chipItemAdapter.setItems(newChips);
    result.dispatchUpdatesTo(chipItemAdapter);
    // Resets horizontal scroll so a recycled row starts at its first chip.
    chipSetViewHolder.mRecyclerView.scrollToPosition(0);
  }

  @NonNull
  @Override
  protected ChipSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(R.layout.layout_chip_set, parent, false);
    return new ChipSetViewHolder(itemView);
  }

  private static class ChipItemDecorator extends RecyclerView.ItemDecoration {
    private final float spacing;

    ChipItemDecorator(float spacing) {
      this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(
        Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // The cast applies before the division. Spacing 9.6 gives (int) 9.6 = 9, then 9 / 2 = 4 px
      // per side, leaving 8 px between neighbouring chips.
      outRect.left = (int) spacing / 2;
      outRect.right = (int) spacing / 2;
    }
  }

  static class ChipSetViewHolder extends RecyclerView.ViewHolder implements Insetable {
    @BindView(R.id.chip_set)
    RecyclerView mRecyclerView;

    ChipSetViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      Context context = itemView.getContext();
      // Horizontal and not reversed, so chips run left to right.
      mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

      // This dimension goes to the decorator, which gives half of it to each side of every chip.
      float margin = context.getResources().getDimension(R.dimen.view_half_standard_margin);
      mRecyclerView.addItemDecoration(new ChipItemDecorator(margin));
      mRecyclerView.setAdapter(new ChipItemAdapter());
    }

    @Override
    public boolean hasInsets() {
      // Reports that chip set rows have no insets.
      return false;
    }
  }
}
