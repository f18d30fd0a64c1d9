/*
 * Fills a chip set holder's RecyclerView field with the view found by ID and throws if it is
 * missing or not a RecyclerView. unbind clears it again. Because the stored target is nulled on
 * the first call, a repeat unbind throws IllegalStateException.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChipSetAdapterDelegate$ChipSetViewHolder_ViewBinding implements Unbinder {
  private ChipSetAdapterDelegate.ChipSetViewHolder target;

  @UiThread
  public ChipSetAdapterDelegate$ChipSetViewHolder_ViewBinding(ChipSetAdapterDelegate.ChipSetViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chip_set, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipSetAdapterDelegate.ChipSetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
