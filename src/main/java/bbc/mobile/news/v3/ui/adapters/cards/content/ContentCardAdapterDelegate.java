/*
 * Binds ContentCard items to RowCardViewHolder rows for an AdapterDelegates-based RecyclerView
 * adapter. isForViewType claims an item only when its style and layout ids match the pair this
 * delegate was built with. onCreateViewHolder inflates that layout under that style, and
 * onBindViewHolder copies the card's values into the row, hiding views whose optional value is
 * null. EmptyCard items keep their slot but are drawn invisible.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class ContentCardAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    private final Context context;
    private final int layoutRes;
    private final int styleRes;
    private final ImageManager imageManager;
    private final DateFormatter dateFormatter;

    /**
     * Creates a {@link ContentCardAdapterDelegate}.
     *
     * @param context the current {@link Context}
     * @param layoutRes the layout resource of the content card
     * @param styleRes the style resource of the component
     * @param imageManager the {@link ImageManager} to load the images
     * @param dateFormatter the {@link DateFormatter} to format publish times
     */
    public ContentCardAdapterDelegate(
            final Context context,
            final @LayoutRes int layoutRes,
            final @StyleRes int styleRes,
            final ImageManager imageManager,
            final DateFormatter dateFormatter
    ) {
        this.imageManager = imageManager;
        this.layoutRes = layoutRes;
        this.styleRes = styleRes;
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Wrapping the parent's context in styleRes makes theme attributes in the layout resolve
        // against this delegate's style. attachToRoot is false because RecyclerView adds the view
        // itself.
        ContextWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), styleRes);
        View view = LayoutInflater.from(contextThemeWrapper)
                .inflate(layoutRes, parent, false);
        return new RowCardViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        Diffable content = items.get(position);
        // All three must hold: the item implements LayoutableCard, its style id equals styleRes,
        // and its layout id, passed through ResourceUtils.resolveResIdentifier with the
        // constructor context, equals layoutRes. For example, a StoryCard with media true reports
        // R.style.AppTheme_Inverse, so only a delegate built with that style takes it.
        return (content instanceof LayoutableCard)
                && ((LayoutableCard) content).getStyleResId() == styleRes
                && layoutRes == ResourceUtils.resolveResIdentifier(context,
                ((LayoutableCard) content).getLayoutResId());
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        RowCardViewHolder viewHolder = (RowCardViewHolder) holder;

        // A recycled holder may still be INVISIBLE from an earlier EmptyCard, so every other item
        // sets VISIBLE again. INVISIBLE, unlike GONE, keeps the empty card's space.
        if (items.get(position) instanceof EmptyCard) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
        // Any matched item that is not an EmptyCard must implement ContentCard, or this cast
        // throws ClassCastException.
        ContentCard contentCard = (ContentCard) items.get(position);

        Context context = viewHolder.itemView.getContext();

        Consumer<View> cardAction = contentCard.onClick();
        if (cardAction != null) {
            // RxView.clicks installs the card's click listener. map swaps each click event for the
            // card view, so the consumer receives a view, which the story action uses as its
            // origin view.
            RxView.clicks(viewHolder.card).map(any -> viewHolder.card).doOnNext(cardAction).subscribe();
        }

        viewHolder.title.setText(contentCard.getTitle());

        TextView media = viewHolder.mediaDuration;

        // URL resolution runs in a posted runnable on the UI thread after this bind returns. The
        // thumbnail view itself is handed to getImageUrl, which passes it on to the card's
        // resolver.
        viewHolder.itemView.post(() -> {
            final String url = contentCard.getImageUrl(viewHolder.thumbnail);
            // A null URL shows the error drawable as the placeholder straight away. A non-null URL
            // shows the placeholder colour instead, with the error drawable still set through
            // error.
            ImageRequest.with(imageManager)
                    .placeholder(
                            url != null ? R.color.image_placeholder : R.drawable.image_error_placeholder)
                    .error(R.drawable.image_error_placeholder)
                    .load(url)
                    .into(viewHolder.thumbnail);
        });

        if (contentCard.getBadgeText() != null) {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setText(contentCard.getBadgeText());
        } else {
            viewHolder.badge.setVisibility(View.GONE);
        }

        if (contentCard.getLinkText() != null) {
            viewHolder.link.setText(contentCard.getLinkText());
            viewHolder.link.setVisibility(View.VISIBLE);

            Consumer<View> cardLinkAction = contentCard.onClickLink();
            if (cardLinkAction != null) {
                RxView.clicks(viewHolder.link).map(any -> viewHolder.link).doOnNext(cardLinkAction).subscribe();
            } else {
                // Clears any listener the recycled link view kept from an earlier bind, so this
                // card cannot trigger another card's link action.
                viewHolder.link.setOnClickListener(null);
            }
        } else {
            viewHolder.link.setVisibility(View.GONE);
        }

        if (contentCard.getPublishTime() != null) {
            // this.context is the constructor's context; the local variable context above shadows
            // the field and holds the item view's context.
            viewHolder.lastUpdated.setText(dateFormatter.getFormattedDate(this.context, contentCard.getPublishTime()));
            viewHolder.lastUpdated.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lastUpdated.setVisibility(View.GONE);
        }

        // A null duration becomes an empty string, so text left in a recycled holder is replaced.
        // StoryCard always returns null here.
        media.setText(contentCard.getDuration() != null
                ? contentCard.getDuration()
                : "");
        int padding = 0;
        // Drawable padding applies only when there is text: "2:30" gets Utils.dipToPixels(context,
        // 4) pixels, while an empty string gets 0.
        if (media.getText().length() != 0) {
            padding = (int) Utils.dipToPixels(context, 4.0F);
        }
        media.setCompoundDrawablePadding(padding);
        // Visibility follows isMedia alone, so a media card shows this view even when its text is
        // empty.
        media.setVisibility(contentCard.isMedia() ? View.VISIBLE : View.GONE);
    }

    static class RowCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_card)
        CardView card;
        @BindView(R.id.content_card_title)
        TextView title;
        @BindView(R.id.content_card_image)
        ImageView thumbnail;
        @BindView(R.id.content_card_duration)
        TextView mediaDuration;
        @BindView(R.id.content_card_last_updated)
        TextView lastUpdated;
        @BindView(R.id.content_card_link)
        TextView link;
        @BindView(R.id.content_card_badge)
        TextView badge;

        RowCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
