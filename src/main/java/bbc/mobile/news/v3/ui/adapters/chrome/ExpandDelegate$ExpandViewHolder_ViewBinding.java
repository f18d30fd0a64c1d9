/*
 * Wires an ExpandViewHolder's three view fields to views found by id in the inflated row, and
 * clears them again on unbind.
 */
package bbc.mobile.news.v3.ui.adapters.chrome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandDelegate$ExpandViewHolder_ViewBinding implements Unbinder {
  private ExpandDelegate.ExpandViewHolder target;

  @UiThread
  public ExpandDelegate$ExpandViewHolder_ViewBinding(ExpandDelegate.ExpandViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field if the id is missing from the
    // layout.
    target.mContainer = Utils.findRequiredView(source, R.id.showmore_layout, "field 'mContainer'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.showmore_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandDelegate.ExpandViewHolder target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIcon = null;
    target.mTitle = null;
  }
}
