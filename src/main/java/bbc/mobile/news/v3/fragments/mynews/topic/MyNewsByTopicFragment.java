/*
 * Shows the My News by-topic screen as a grid RecyclerView backed by MyNewsByTopicAdapter. Each
 * load zips remoteConfigUseCases.fetchPolicyConfig with followManager.getFollowed and passes the
 * pair to adapter.bindFollowedItems. That happens on view creation, on resume, through refresh
 * (swipe and follow changes), on compact mode changes and from the advert helper's callback.
 * Subscriptions tied to the view go into disposables, which onDestroyView clears, while
 * followDisposable and the EventBus registration last from onResume to onPause. Item clicks from
 * the adapter are mapped to launch requests and opened through the injected launcher.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemCollection;
import bbc.mobile.news.v3.fragments.mynews.topic.model.AdPositionTransformer;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.common.decoration.InsetItemDecoration;
import bbc.mobile.news.v3.ui.adapters.common.decoration.PinLastItemToBottomItemDecoration;
import bbc.mobile.news.v3.ui.adapters.common.decoration.TintInvisibleViewDecoration;
import bbc.mobile.news.v3.ui.adapters.common.span.GridLayoutManagerSpanSizeLookup;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.rubik.baseui.grid.NonPredictiveGridLayout;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class MyNewsByTopicFragment extends BaseFragment {

    /**
     * ButterKnife binds this in onCreateView and unbinder releases it in onDestroyView; outside
     * that span it is null, which the follow listener and scrollToTop check for.
     */
    @BindView(R.id.my_news_by_topic_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.my_new_by_topic_swipeRefresh) SwipeRefreshLayout mSwipeRefreshLayout;

    private MyNewsByTopicAdapter adapter;

    /**
     * Created once in onCreate and only cleared, never disposed, in onDestroyView, so it can
     * collect subscriptions again when the view is recreated.
     */
    private CompositeDisposable disposables;
    private Unbinder unbinder;

    @Inject @Named("item-fetcher-with-cache") ItemFetcher<ItemContent> itemFetcher;
    @Inject ImageManager imageManager;
    @Inject ImageResolver imageResolver;
    @Inject AdvertStatusProvider advertStatusProvider;
    @Inject AdvertConfigurationProvider advertConfigurationProvider;
    @Inject FragmentAdvertHelperInterface advertHelper;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject TrackingService trackingService;
    @Inject ContentCardCellPlugin contentCardCellPlugin;
    @Inject CarouselCellPlugin carouselCellPlugin;
    @Inject FollowManager followManager;
    @Inject RemoteConfigUseCases remoteConfigUseCases;
    @Inject ScreenLauncherContract.Launcher launcher;
    /**
     * Follow-change listener, set in onResume and disposed in onPause, so follow updates only
     * trigger refreshes while the fragment is resumed.
     */
    @Nullable
    private Disposable followDisposable;

    /**
     * Reports page views and manual refreshes under the given page name and section; its analytics
     * service is set in onAttach.
     */
    private final FragmentStatsDelegate statsDelegate = new BaseFragmentStatsDelegate(this,
            "news.mynews.topic.page",
            "my-news");

    public static MyNewsByTopicFragment newInstance() {
        return new MyNewsByTopicFragment();
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so trackingService is already set when it is
        // handed to statsDelegate below.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        statsDelegate.setAnalyticsService(trackingService);
    }

    /**
     * Raises the pool limit for the standard text item view type to 30 views, so scrolled-off
     * cards of that type are reused instead of inflated again.
     */
    private RecyclerView.RecycledViewPool createRecycledViewPool() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.id.my_news_standard_text_item, 30);
        return recycledViewPool;
    }

    @EventBus.EventMethod
    @Keep
    public void onCompactModeChanged(final EventBus.CompactModeChangedEvent event) {
        Observable.zip(remoteConfigUseCases.fetchPolicyConfig(), followManager.getFollowed()
                        .map(FollowManager.Followed::getFollowed), Pair::create)
                .subscribe(
                    pair -> {
                        // Clearing the items makes the adapter's next refreshItems take its null
                        // branch, so every cell is rebound through notifyDataSetChanged instead of
                        // being diffed against the old list.
                        adapter.setItems(null);
                        adapter.bindFollowedItems(pair.second, pair.first);
                    },
                    throwable -> BBCLog.d(TAG, throwable.getMessage())
                );
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statsDelegate.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_news_by_time, container, false);
        unbinder = ButterKnife.bind(this, v);

        mRecyclerView.addItemDecoration(
                new InsetItemDecoration(getContext(), R.dimen.view_standard_margin));
        mRecyclerView.addItemDecoration(new PinLastItemToBottomItemDecoration());
        mRecyclerView.addItemDecoration(
                new TintInvisibleViewDecoration(getResources().getColor(R.color.image_placeholder)));
        mRecyclerView.setRecycledViewPool(createRecycledViewPool());

        // The same type delegate feeds the adapter and, when ads are on, AdPositionTransformer, so
        // both read one navigation type.
        ByTopicTypeDelegate topicTypeDelegate = new SharedPreferencesByTopicType(getContext());
        adapter = new MyNewsByTopicAdapter(getContext(), topicTypeDelegate, itemFetcher,
                contentCardCellPlugin, carouselCellPlugin);

        // The grid has SpanSize.FULL columns, and IndexStorySpanLookupDelegate, given the column
        // count resource, works out how many of them each item spans.
        GridLayoutManager layoutManager = new NonPredictiveGridLayout(getContext(),
                SpanSize.FULL.getSpanCount());
        layoutManager.setSpanSizeLookup(
                new GridLayoutManagerSpanSizeLookup<>(adapter,
                        new IndexStorySpanLookupDelegate(
                                requireContext().getResources().getInteger(R.integer.my_news_columns_count))));
        mRecyclerView.setLayoutManager(layoutManager);

        // Ad delegates and the ad-position transformer are added before the first bind below, so
        // they are in place when the component first builds its items.
        if (advertStatusProvider.getIndexAdsEnabled()) {
            adapter.addAdvertDelegates(advertHelper);
            adapter.addComponentTransformer(new AdPositionTransformer(topicTypeDelegate,
                    advertConfigurationProvider));
            advertHelper.initialiseAndHideAdverts(inflater,
                    getUserVisibleHint(),
                    new MyNewsItemCollection(),
                    () -> Observable.zip(remoteConfigUseCases.fetchPolicyConfig(),
                            followManager.getFollowed()
                                    .map(FollowManager.Followed::getFollowed), Pair::create)
                            .subscribe(
                                    pair -> adapter.bindFollowedItems(pair.second, pair.first),
                                    throwable -> BBCLog.d(TAG, throwable.getMessage())
                            ));
        }

        // This is the initial load for the view; an error from either source is only logged, and
        // the list stays as it was.
        disposables.add(Observable.zip(remoteConfigUseCases.fetchPolicyConfig(), followManager.getFollowed()
                        .map(FollowManager.Followed::getFollowed),
                        Pair::create)
                .subscribe(
                        pair -> adapter.bindFollowedItems(pair.second, pair.first),
                        throwable -> BBCLog.d(TAG, throwable.getMessage())
                ));

        mRecyclerView.setAdapter(adapter);

        // The spinner is stopped right after refresh is started, without waiting for the load to
        // complete.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            mSwipeRefreshLayout.setRefreshing(false);
        });

        disposables.add(
                adapter.getClickIntents()
                        .map(itemClickIntent -> MyNewsResponseMapper.mapClickIntent(itemClickIntent, ""))
                        .subscribe(request -> {
                            // requireActivity throws if a click arrives while the fragment has no
                            // activity; this subscription lives until onDestroyView clears
                            // disposables.
                            launcher.launch(requireActivity(), request);
                        })
        );

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear rather than dispose keeps the container usable, since onCreateView and onResume
        // add to it again after the view is recreated.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }

        unbinder.unbind();
        advertHelper.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        statsDelegate.onPause();
        advertHelper.onPause();
        // Disposing here stops follow changes from refreshing a paused screen, and onResume
        // subscribes again.
        if (followDisposable != null && !followDisposable.isDisposed()) {
            followDisposable.dispose();
        }
        EventBus.get().unsubscribe(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each follow change reports a potential page view and reloads, but only while the
        // fragment has an activity, is attached and still has its view.
        followDisposable = followManager.listen().
                subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(followed -> {
                    if (getActivity() != null && !isDetached() && mRecyclerView != null) {
                        statsDelegate.onPotentiallyReportPageView();
                        refresh();
                    }
                });
        advertHelper.onResume();
        statsDelegate.onPotentiallyReportPageView();
        EventBus.get().subscribe(this);

        // Reloads on every resume, so on first display the list is bound twice: once here and once
        // in onCreateView.
        disposables.add(Observable.zip(remoteConfigUseCases.fetchPolicyConfig(), followManager.getFollowed()
                        .map(FollowManager.Followed::getFollowed),
                Pair::create)
                .subscribe(
                        pair -> adapter.bindFollowedItems(pair.second, pair.first)
                        ,throwable -> BBCLog.d(TAG, throwable.getMessage())
                ));
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        statsDelegate.onSaveInstanceState(outState);
    }

    /**
     * Does the same load as the others and also tells statsDelegate that a manual refresh
     * happened; the swipe listener and the follow listener call it.
     */
    @Override
    public void refresh() {
        disposables.add(Observable.zip(remoteConfigUseCases.fetchPolicyConfig(), followManager.getFollowed()
                        .map(FollowManager.Followed::getFollowed), Pair::create)
                .subscribe(
                        pair -> {
                            adapter.bindFollowedItems(pair.second, pair.first);
                            statsDelegate.onManualRefresh(true);
                        },
                        throwable -> BBCLog.d(TAG, throwable.getMessage())
                ));
    }

    @Override
    public void scrollToTop() {
        // Guards against calls made before the view exists or after onDestroyView unbinds it.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        statsDelegate.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onAttach has injected advertHelper, hence the
        // null check.
        if (advertHelper != null) {
            advertHelper.onSetUserVisibleHint(isVisibleToUser);
        }
    }
}
