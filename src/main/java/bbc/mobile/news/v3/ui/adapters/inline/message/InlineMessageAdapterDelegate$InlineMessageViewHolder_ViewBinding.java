/*
 * Binds and releases the text view field of an inline message view holder: the constructor looks
 * up the view with id inline_message in the source view, failing if it is missing or is not a
 * TextView, and unbind clears the field.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InlineMessageAdapterDelegate$InlineMessageViewHolder_ViewBinding implements Unbinder {
  private InlineMessageAdapterDelegate.InlineMessageViewHolder viewHolder;

  @UiThread
  public InlineMessageAdapterDelegate$InlineMessageViewHolder_ViewBinding(InlineMessageAdapterDelegate.InlineMessageViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.mTextView = Utils.findRequiredViewAsType(source, R.id.inline_message, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InlineMessageAdapterDelegate.InlineMessageViewHolder viewHolder = this.viewHolder;
    // A second unbind call throws, because the first call already set the holder reference to
    // null.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mTextView = null;
  }
}
