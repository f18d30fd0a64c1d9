/*
 * Builds the RecyclerView adapter for search results, which shows a list of Diffable items by
 * passing each item to a registered delegate. The constructor first registers the delegates for
 * chip sets and content cards. Content cards come in row and grid layouts, each with the normal
 * and the inverse theme. Subheader, progress bar and message card delegates follow, then the
 * delegates that the card plugin creates. Clicks from the plugin's delegates go into one
 * PublishSubject, which getClickIntents exposes to subscribers.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.ui.adapters.cards.content.ContentCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.DateFormatFactory;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSetAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBarAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.subheading.SubheaderAdapterDelegate;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;

final class SearchAdapter extends ListDelegationAdapter<List<Diffable>> {
    /**
     * A PublishSubject sends only to current subscribers, so any click emitted before
     * getClickIntents is subscribed to is dropped.
     */
    private final PublishSubject<ItemClickIntent> clickIntentSubject = PublishSubject.create();

    SearchAdapter(Context context,
                  ImageManager imageManager,
                  ContentCardCellPlugin cardPlugin) {
        // Each delegate gets the next view type number in the order it is added, and delegates are
        // checked in that order. The first one that accepts an item renders it, so changing the
        // order changes which delegate wins.
        delegatesManager.addDelegate(new ChipSetAdapterDelegate());
        //horizontal
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context,
                R.layout.item_card_row, R.style.AppTheme, imageManager, DateFormatFactory.shortFormat()));
        // Same row layout as the delegate above, with the inverse theme. Both themes are
        // registered so that rows in either style can be rendered.
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context,
                R.layout.item_card_row, R.style.AppTheme_Inverse, imageManager, DateFormatFactory.shortFormat()));
        //grid
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context,
                R.layout.item_card_grid_cell, R.style.AppTheme, imageManager, DateFormatFactory.shortFormat()));
        // Grid counterpart of the inverse row delegate; layout and theme together tell the four
        // content card delegates apart.
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context,
                R.layout.item_card_grid_cell, R.style.AppTheme_Inverse, imageManager, DateFormatFactory.shortFormat()));
        // Miscellaneous
        delegatesManager.addDelegate(new SubheaderAdapterDelegate());
        delegatesManager.addDelegate(new ProgressBarAdapterDelegate());
        // Messages
        delegatesManager.addDelegate(new MessageCardAdapterDelegate(R.style.AppTheme));

        // Plugin delegates are added last and share clickIntentSubject, which is how their clicks
        // reach getClickIntents.
        for (AdapterDelegate<List<Diffable>> d : cardPlugin.createDelegates(clickIntentSubject)) {
            delegatesManager.addDelegate(d);
        }

        // Starts with an empty mutable list, so the adapter has a list and shows no rows before
        // the first results are set.
        setItems(new ArrayList<>());
    }

    /**
     * Returns the subject itself, typed as an Observable, so callers cannot push values into it.
     */
    public Observable<ItemClickIntent> getClickIntents() {
        return clickIntentSubject;
    }
}
