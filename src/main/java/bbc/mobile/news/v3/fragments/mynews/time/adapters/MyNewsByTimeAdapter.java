package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.BannerAdMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.EmptyMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.MpuAdMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.BannerAdMyNewsByTimeItem;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.EmptyMyNewsByTimeItem;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MpuAdMyNewsByTimeItem;
import bbc.mobile.news.v3.ui.adapters.chrome.CopyrightFooterDelegate;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate;

public class MyNewsByTimeAdapter extends ListDelegationAdapter<List<Diffable>> {
    private final PublishSubject<ItemClickIntent> clickIntents;
    private final FragmentAdvertHelperInterface advertHelper;
    /**
     * No-op by default, so onSuccess works whether or not setTransformer was called.
     */
    private Transformer transformer = input -> {
    };

    public MyNewsByTimeAdapter(FragmentAdvertHelperInterface advertHelper, ContentCardCellPlugin contentCardCellPlugin,
                               CopyrightCellPlugin copyrightCellPlugin) {
        this.advertHelper = advertHelper;

        clickIntents = PublishSubject.create();

        delegatesManager.addDelegate(R.id.my_news_base_copyright_item, new CopyrightFooterDelegate());
        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(clickIntents));
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_empty, new EmptyMyNewsByTimeAdapterDelegate());
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_banner_ad, new BannerAdMyNewsByTimeAdapterDelegate());
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_mpu_ad, new MpuAdMyNewsByTimeAdapterDelegate());

        for (AdapterDelegate<List<Diffable>> delegate : contentCardCellPlugin.createDelegates(clickIntents)) {
            delegatesManager.addDelegate(delegate);
        }

        delegatesManager.addDelegate(copyrightCellPlugin.createDelegate(clickIntents));

        // Starts with an empty mutable list so isEmpty, onError and onSuccess never meet a null
        // items list.
        setItems(new ArrayList<>());
    }

    public Observable<ItemClickIntent> getClickIntents() {
        return clickIntents;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void onError() {
        items.clear();
        items.add(new EmptyMyNewsByTimeItem());
        notifyDataSetChanged();
    }

    public void onSuccess(List<Diffable> myNewsItems) {
        // The transformer edits the caller's list in place, so ad placeholders are already in it
        // when it is diffed and stored.
        transformer.apply(myNewsItems);

        // The diff must be taken while items still holds the old rows, because setItems replaces
        // them. Dispatching afterwards tells RecyclerView which rows moved, changed or were
        // inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCallback(items, myNewsItems));
        setItems(myNewsItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Ad holders are matched by their concrete class, and the inflated root must be a
        // ViewGroup for the casts below.
        if (holder instanceof BannerAdMyNewsByTimeAdapterDelegate.BannerAdMyNewsByTimeViewHolder) {
            advertHelper.addBannerAdToViewGroup((ViewGroup) holder.itemView);
        } else if (holder instanceof MpuAdMyNewsByTimeAdapterDelegate.MpuAdMyNewsByTimeViewHolder) {
            advertHelper.addMpuAdToViewGroup((ViewGroup) holder.itemView);
        }
    }

    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Inserts a banner and an MPU placeholder so they land at bannerIndex and mpuIndex in the
     * output. The value i+mod is the output position the next content item would take, where mod
     * counts the ads inserted so far. With bannerIndex 1, mpuIndex 3 and items A,B,C,D, the result
     * is A,Banner,B,Mpu,C,D. An ad only goes before an existing item, so an empty list gets no ads
     * and an index past the end is skipped. If both indices are equal, only the banner is placed.
     */
    public static class AdTransformer implements Transformer {
        private final int bannerIndex;
        private final int mpuIndex;

        public AdTransformer(int bannerIndex, int mpuIndex) {
            this.bannerIndex = bannerIndex;
            this.mpuIndex = mpuIndex;
        }

        @Override
        public void apply(List<Diffable> myNewsItems) {
            List<Diffable> newMyNewsItems = new ArrayList<>();
            int mod = 0;

            for (int i = 0; i < myNewsItems.size(); ++i) {
                if ((i + mod) == bannerIndex) {
                    newMyNewsItems.add(new BannerAdMyNewsByTimeItem());
                    ++mod;
                } else if ((i + mod) == mpuIndex) {
                    newMyNewsItems.add(new MpuAdMyNewsByTimeItem());
                    ++mod;
                }

                newMyNewsItems.add(myNewsItems.get(i));
            }

            myNewsItems.clear();
            myNewsItems.addAll(newMyNewsItems);
        }
    }

    public interface Transformer {
        void apply(List<Diffable> myNewsItems);
    }
}
