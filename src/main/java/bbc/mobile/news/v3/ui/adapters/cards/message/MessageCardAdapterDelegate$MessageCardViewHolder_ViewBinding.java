/*
 * Wires a message card view holder to its views and releases them again. The constructor looks up
 * the text, icon and button views by ID in the source view. Each lookup fails if the view is
 * missing or has another type.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageCardAdapterDelegate$MessageCardViewHolder_ViewBinding implements Unbinder {
  private MessageCardAdapterDelegate.MessageCardViewHolder target;

  @UiThread
  public MessageCardAdapterDelegate$MessageCardViewHolder_ViewBinding(MessageCardAdapterDelegate.MessageCardViewHolder target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.item_card_message_text, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_card_message_icon, "field 'icon'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.item_card_message_btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCardAdapterDelegate.MessageCardViewHolder target = this.target;
    // unbind nulls the stored target before clearing the fields. A second call therefore finds
    // null here and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.icon = null;
    target.btn = null;
  }
}
