/*
 * Shows each Chip as a TextView with its title and forwards taps and long presses to the chip's
 * own handlers. Every item is accepted, so this delegate serves the whole chip list. Views are
 * inflated from the chip layout with the parent's context and bound through ButterKnife.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

final class ChipItemAdapterDelegate
    extends AbsListItemAdapterDelegate<Chip, Chip, ChipItemAdapterDelegate.ChipItemViewHolder> {

  @Override
  protected boolean isForViewType(@NonNull Chip item, @NonNull List<Chip> items, int position) {
    // Returning true for all positions makes this the catch-all delegate for Chip items.
    return true;
  }

  @Override
  protected void onBindViewHolder(
      @NonNull Chip item,
      @NonNull ChipItemViewHolder holder,
      @NonNull List<Object> payloads) {
    holder.chip.setText(item.getTitle());
    // The handlers come from onPress() and onLongPress() at bind time and receive the chip view as
    // the emitted value. Every bind subscribes again on the reused view.
    RxView.clicks(holder.chip).map(onClicked -> holder.chip).doOnNext(item.onPress()).subscribe();
    RxView.longClicks(holder.chip)
        .map(onLongClicked -> holder.chip)
        .doOnNext(item.onLongPress())
        .subscribe();
  }

  @NonNull
  @Override
  protected ChipItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ChipItemViewHolder(inflater.inflate(R.layout.layout_chip_item, parent, false));
  }

  static class ChipItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.chip_item)
    TextView chip;

    ChipItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
