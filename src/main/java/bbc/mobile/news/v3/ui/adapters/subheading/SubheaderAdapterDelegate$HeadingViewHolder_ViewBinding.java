/*
 * Binds and releases the heading TextView field of a subheader view holder: the constructor finds
 * the view with id heading in the source, failing if it is missing or is not a TextView, and
 * unbind sets the field to null.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubheaderAdapterDelegate$HeadingViewHolder_ViewBinding implements Unbinder {
  private SubheaderAdapterDelegate.HeadingViewHolder viewHolder;

  @UiThread
  public SubheaderAdapterDelegate$HeadingViewHolder_ViewBinding(
      SubheaderAdapterDelegate.HeadingViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;

    viewHolder.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubheaderAdapterDelegate.HeadingViewHolder viewHolder = this.viewHolder;
    // Throws on a second unbind, since the first call clears the holder reference.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.heading = null;
  }
}
