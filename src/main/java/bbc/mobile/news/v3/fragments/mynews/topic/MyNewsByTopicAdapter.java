/*
 * Builds the My News by-topic list by registering one view delegate per item kind and handing
 * follow data to a MyNewsByTopic component that owns the Diffable items. Data comes in through
 * bindFollowedItems, the component rebuilds its list, and refreshItems swaps that list into the
 * adapter on the main thread. Header, content card and carousel delegates share
 * clickIntentSubject, so their clicks reach callers as one stream through getClickIntents. Ad
 * delegates and component transformers can be added after construction.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsByTopic;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.ad.AdDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.ContentCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.DateFormatFactory;
import bbc.mobile.news.v3.ui.adapters.chrome.CopyrightFooterDelegate;
import bbc.mobile.news.v3.ui.adapters.chrome.ExpandDelegate;
import bbc.mobile.news.v3.ui.adapters.inline.message.InlineMessageAdapterDelegate;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate;

class MyNewsByTopicAdapter extends ListDelegationAdapter<List<Diffable>> {

    private Component component;

    /**
     * A PublishSubject only delivers clicks made after a subscriber attaches; earlier clicks are
     * not replayed.
     */
    private final PublishSubject<ItemClickIntent> clickIntentSubject = PublishSubject.create();

    /**
     * Delegates added with an explicit id use that R.id value as their view type, while the others
     * get the next free view type from the delegates manager.
     */
    MyNewsByTopicAdapter(@NonNull Context context,
            @NonNull ByTopicTypeDelegate typeDelegate,
            @NonNull ItemFetcher<ItemContent> itemFetcher,
            @NonNull ContentCardCellPlugin contentCardCellPlugin,
            @NonNull CarouselCellPlugin carouselCellPlugin) {

        // Chrome items
        delegatesManager.addDelegate(R.id.my_news_base_copyright_item,
                new CopyrightFooterDelegate());
        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(clickIntentSubject));
        delegatesManager.addDelegate(R.id.my_news_standard_expand, new ExpandDelegate());

        // Regular items
        delegatesManager.addDelegate(R.id.my_news_standard_media_item,
                new ContentCardAdapterDelegate(context, R.layout.item_card_grid_cell,
                        R.style.AppTheme,  null, DateFormatFactory.longFormat()));
        delegatesManager.addDelegate(R.id.my_news_compact_media_item,
                new ContentCardAdapterDelegate(context, R.layout.item_card_row,
                        R.style.AppTheme, null, DateFormatFactory.longFormat()));
        delegatesManager.addDelegate(R.id.my_news_base_error_item,
                new InlineMessageAdapterDelegate(R.style.AppTheme));

        // The content card plugin can return several delegates, and each one receives the shared
        // click subject.
        for (AdapterDelegate<List<Diffable>> delegate : contentCardCellPlugin
                .createDelegates(clickIntentSubject)) {
            delegatesManager.addDelegate(delegate);
        }

        delegatesManager.addDelegate(carouselCellPlugin
                .createDelegate(clickIntentSubject));
        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(clickIntentSubject));

        // The component receives refreshItems as a callback, and each time it invokes it the list
        // is rebuilt from component.getItems().
        component = new MyNewsByTopic(context, typeDelegate, itemFetcher,
                () -> refreshItems(), carouselCellPlugin, contentCardCellPlugin);
    }

    /**
     * Stores the followed topics and policy in the component, then asks it to update; the
     * adapter's own list is replaced only through refreshItems.
     */
    void bindFollowedItems(final List<FollowModel> items,
            @NonNull final PolicyConfig policyConfig) {
        component.bind(items, policyConfig);
        component.update();
    }

    Observable<ItemClickIntent> getClickIntents() {
        return clickIntentSubject;
    }

    /**
     * The two ad slots get their own view type ids, and the second AdDelegate argument, 0 for the
     * banner and 1 for the MPU, tells them apart.
     */
    void addAdvertDelegates(final FragmentAdvertHelperInterface advertHelper) {
        delegatesManager.addDelegate(R.id.my_news_base_banner_ad_item,
                new AdDelegate(advertHelper, 0));
        delegatesManager.addDelegate(R.id.my_news_base_mpu_ad_item,
                new AdDelegate(advertHelper, 1));
    }

    void addComponentTransformer(final Component.Transformer transformer) {
        component.addTransformer(transformer);
    }

    /**
     * Builds the new list on the computation scheduler and applies it on the main thread. With no
     * current list, as on first load or after the fragment sets items to null, it sets the list
     * and redraws everything; otherwise it diffs old against new and dispatches only the changes.
     */
    private void refreshItems() {
        Single.create((SingleEmitter<List<Diffable>> singleEmitter) ->
                singleEmitter.onSuccess(component.getItems()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    if (getItems() == null) {
                        setItems(items);
                        notifyDataSetChanged();
                    } else {
                        DiffUtil.DiffResult diffResult = DiffUtil
                                .calculateDiff(new DiffUtilCallback(getItems(),
                                        items));
                        // setItems must run before dispatchUpdatesTo so the adapter already
                        // reports the new item count when RecyclerView applies the insert, remove
                        // and move notifications.
                        setItems(items);
                        diffResult.dispatchUpdatesTo(this);
                    }
                });
    }
}
