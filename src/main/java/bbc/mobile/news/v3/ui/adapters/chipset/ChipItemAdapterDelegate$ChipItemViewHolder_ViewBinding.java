/*
 * Fills a chip item holder's chip field with the TextView found by ID, failing if it is absent or
 * of another type. unbind clears that field, and because the stored target is nulled first, a
 * second unbind throws IllegalStateException.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChipItemAdapterDelegate$ChipItemViewHolder_ViewBinding implements Unbinder {
  private ChipItemAdapterDelegate.ChipItemViewHolder target;

  @UiThread
  public ChipItemAdapterDelegate$ChipItemViewHolder_ViewBinding(ChipItemAdapterDelegate.ChipItemViewHolder target,
      View source) {
    this.target = target;

    target.chip = Utils.findRequiredViewAsType(source, R.id.chip_item, "field 'chip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipItemAdapterDelegate.ChipItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chip = null;
  }
}
