/*
 * Looks up each view of a content card row by id and stores it in the matching RowCardViewHolder
 * field, then clears those fields again on unbind. The constructor must run before the holder's
 * fields are read. unbind may run only once, because it drops the target reference and a second
 * call throws IllegalStateException.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentCardAdapterDelegate$RowCardViewHolder_ViewBinding implements Unbinder {
  private ContentCardAdapterDelegate.RowCardViewHolder target;

  @UiThread
  public ContentCardAdapterDelegate$RowCardViewHolder_ViewBinding(
      ContentCardAdapterDelegate.RowCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has
    // another type, naming the quoted field in the message. Every layout given to
    // ContentCardAdapterDelegate therefore needs all seven ids.
    target.card = Utils.findRequiredViewAsType(source, R.id.content_card, "field 'card'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.content_card_title, "field 'title'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.content_card_image, "field 'thumbnail'", ImageView.class);
    target.mediaDuration = Utils.findRequiredViewAsType(source, R.id.content_card_duration, "field 'mediaDuration'", TextView.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.content_card_last_updated, "field 'lastUpdated'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.content_card_link, "field 'link'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.content_card_badge, "field 'badge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentCardAdapterDelegate.RowCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a repeated call fail the null check
    // above.
    this.target = null;

    target.card = null;
    target.title = null;
    target.thumbnail = null;
    target.mediaDuration = null;
    target.lastUpdated = null;
    target.link = null;
    target.badge = null;
  }
}
