/*
 * Contract a card must meet to be bound by ContentCardAdapterDelegate; when a nullable getter
 * returns null, the delegate hides the matching view.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import java.util.Date;

import uk.co.quarator.cubit.adapter.Diffable;

public interface ContentCard extends Diffable, LayoutableCard {

    String getTitle();
    String getImageUrl(View view);
    boolean isMedia();
    @Nullable
    String getBadgeText();
    @Nullable
    String getLinkText();
    @Nullable
    Date getPublishTime();
    @Nullable
    String getDuration();
    Consumer<View> onClick();
    @Nullable
    Consumer<View> onClickLink();
}
