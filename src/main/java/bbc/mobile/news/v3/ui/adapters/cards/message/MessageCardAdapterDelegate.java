/*
 * Renders MessageCard items for a delegating RecyclerView adapter whose items are Diffables. Each
 * delegate instance belongs to one style resource: it claims only cards whose theme matches and
 * inflates the card layout through a context themed with that style. Binding parses the message as
 * HTML and shows or hides the icon and button depending on which optional values the card holds.
 * It also routes button clicks to the card's handler.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class MessageCardAdapterDelegate extends AdapterDelegate<List<Diffable>> {

  /**
   * Used both for inflating and for selection. isForViewType matches a card only when
   * card.getTheme() equals this value.
   */
  @StyleRes private final int theme;

  public MessageCardAdapterDelegate(@StyleRes int theme) {
    this.theme = theme;
  }

  @Override
  @NonNull
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Wrapping the parent's context applies this delegate's theme to the inflated card without
    // changing the parent's own theme.
    ContextWrapper contextWrapper = new ContextThemeWrapper(parent.getContext(), theme);
    LayoutInflater inflater = LayoutInflater.from(contextWrapper);
    // attachToRoot is false because the RecyclerView adds the item view itself.
    View view = inflater.inflate(R.layout.layout_item_card_message, parent, false);
    return new MessageCardViewHolder(view);
  }

  @Override
  protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
    Diffable item = items.get(position);
    // Delegates built with different styles can share one adapter, each taking only the cards
    // whose theme equals its own.
    return item instanceof MessageCard && ((MessageCard) item).getTheme() == theme;
  }

  @Override
  protected void onBindViewHolder(
      @NonNull List<Diffable> items,
      int position,
      @NonNull RecyclerView.ViewHolder holder,
      @NonNull List<Object> payloads) {
    // These casts hold because isForViewType accepted this position and onCreateViewHolder
    // produced a MessageCardViewHolder.
    MessageCard messageCard = (MessageCard) items.get(position);
    MessageCardViewHolder cardViewHolder = (MessageCardViewHolder) holder;
    cardViewHolder.message.setText(toSpanned(messageCard.getMessage()));

    // Holders are recycled, so both branches set visibility. Without the else, a previous card's
    // icon would stay visible.
    if (messageCard.getIcon() != null) {
      cardViewHolder.icon.setVisibility(View.VISIBLE);
      cardViewHolder.icon.setImageResource(messageCard.getIcon());
    } else {
      cardViewHolder.icon.setVisibility(View.GONE);
    }

    if (messageCard.getButtonText() != null) {
      cardViewHolder.btn.setVisibility(View.VISIBLE);
      cardViewHolder.btn.setText(messageCard.getButtonText());
    } else {
      cardViewHolder.btn.setVisibility(View.GONE);
    }

    // Each bind subscribes to the button's clicks again. The map step passes the button view
    // itself to the card's Consumer.
    Consumer<View> buttonOnClick = messageCard.getButtonOnClick();
    if (buttonOnClick != null) {
      RxView.clicks(cardViewHolder.btn)
          .map(onClicked -> cardViewHolder.btn)
          .doOnNext(buttonOnClick)
          .subscribe();
    } else {
      // Clears the button's listener when the card has no handler, so a recycled button does not
      // fire a previous card's action.
      cardViewHolder.btn.setOnClickListener(null);
    }
  }

  /**
   * Parses the given HTML text, using the non-deprecated API where available.
   */
  private static Spanned toSpanned(String title) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(title);
    }
  }

  /**
   * Its three fields are filled by ButterKnife.bind in the constructor and must not be read before
   * that.
   */
  static class MessageCardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_card_message_text)
    TextView message;

    @BindView(R.id.item_card_message_icon)
    ImageView icon;

    @BindView(R.id.item_card_message_btn)
    Button btn;

    MessageCardViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
