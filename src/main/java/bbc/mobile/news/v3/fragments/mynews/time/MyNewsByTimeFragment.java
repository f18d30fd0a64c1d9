package bbc.mobile.news.v3.fragments.mynews.time;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.RecyclerViewFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemCollection;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsByTimeAdapter;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.common.decoration.InsetItemDecoration;
import bbc.mobile.news.v3.ui.adapters.common.decoration.PinLastItemToBottomItemDecoration;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.promo.PromoCard;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class MyNewsByTimeFragment extends RecyclerViewFragment implements AdCallback {
    private static final String TAG = MyNewsByTimeFragment.class.getSimpleName();

    @Inject AdvertStatusProvider advertStatusProvider;
    @Inject AdvertConfigurationProvider advertConfigurationProvider;
    @Inject FragmentAdvertHelperInterface advertHelper;
    @Inject ImageManager imageManager;
    @Inject FollowedItemManager followedItemManager;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject FollowManager followManager;
    @Inject TrackingService trackingService;
    @Inject RemoteConfigUseCases remoteConfigUseCases;
    @Inject ScreenLauncherContract.Launcher launcher;
    //Content delegates. We only have Stories and Copyright to render for MyNews By Time
    @Inject ContentCardCellPlugin storyPlugin;
    @Inject CopyrightCellPlugin copyrightCellPlugin;
    @Inject CopyrightCellPlugin copyrightPlugin;

    /**
     * Reports page views and refreshes under a fixed page name and section; its analytics service
     * is set in onAttach, once injection has filled trackingService.
     */
    private final FragmentStatsDelegate statsDelegate =
            new BaseFragmentStatsDelegate(
                    this,
                    "news.mynews.time.page",
                    "my-news");

    private MyNewsByTimeAdapter adapter;
    /**
     * Passed to the advert helper each time adverts are initialised; it is created in onCreate and
     * is not filled with items anywhere in this class.
     */
    private ItemContent itemCollection;
    private CompositeDisposable disposables;

    /**
     * Holds the follow-list listener started in onViewCreated and stays null until then; it is
     * kept apart from disposables so that onDestroyView can dispose it on its own.
     */
    @Nullable
    private Disposable refreshDisposable;
    private String navigationTitle;

    @Override
    public void onAttach(Context context) {
        // Fills the @Inject fields, so it must run before trackingService is handed to the stats
        // delegate below; otherwise that field would still be null.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Read here, while a context is at hand, and later passed as the title with each click
        // intent mapped in onViewCreated.
        navigationTitle = context.getString(R.string.navigation_my_news);
        statsDelegate.setAnalyticsService(trackingService);
    }

    /**
     * Runs for each emission of followManager.listen(); an empty follow list or a fragment without
     * a view leaves the screen unchanged, and otherwise the list reloads and the recycler view
     * becomes the visible content.
     */
    private void onFollowedUpdate(FollowManager.Followed followed) {
        if (!followed.hasItems()) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        loadItems();
        showContent(R.id.recyclerview);
    }

    /**
     * Ads are inserted only when index ads are enabled, the device is not a tablet and an advert
     * configuration exists. On a tablet, for example, setTransformer is never called, so the
     * adapter keeps whatever transformer it already had.
     */
    private void installAdTransformer() {
        boolean enableRefreshAds
                = advertStatusProvider.getIndexAdsEnabled()
                && !getResources().getBoolean(R.bool.is_tablet)
                && advertConfigurationProvider.getAdvertConfiguration() != null;

        if (enableRefreshAds) {
            int bannerPosition = advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTimeBannerPosition(true);
            int mpuPosition = advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTimeMpuPosition(true);
            adapter.setTransformer(new MyNewsByTimeAdapter.AdTransformer(bannerPosition, mpuPosition));
        }
    }

	/*
     * Public constructor required e.g. when fragment is recreated
	 */

    public MyNewsByTimeFragment() {
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // An empty adapter reports that it can scroll in either direction; otherwise the recycler
        // view answers, and the parent class answers when there is no recycler view yet.
        if (adapter != null && adapter.getItems().isEmpty()) {
            return true;
        } else {
            if (mRecyclerView != null) {
                return mRecyclerView.canScrollVertically(direction);
            }
            return super.canScrollVertically(direction);
        }
    }

    @Override
    public void onAdRequestSucceeded() {
        if (adapter != null) {
            // A filled advert changes what the adapter has to show, so every row is rebound rather
            // than a single range.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        BBCLog.d(TAG, "OnCreate");
        super.onCreate(bundle);
        // The disposables, adapter and item collection are created once per fragment instance
        // rather than once per view, so they outlive any view that is destroyed and recreated;
        // initAdverts and onViewCreated both expect them to exist.
        disposables = new CompositeDisposable();
        adapter = new MyNewsByTimeAdapter(advertHelper, storyPlugin, copyrightCellPlugin);
        itemCollection = new MyNewsItemCollection();
        statsDelegate.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Relies on the adapter from onCreate, because installAdTransformer sets its
        // transformer.
        initAdverts(inflater);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        EventBus.get().unsubscribe(this);
        // Teardown undoes onViewCreated: the event bus subscription, the follow listener, and the
        // click and follow-count subscriptions are all released before the view goes.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        if (getView() != null) {
            // The call-to-action container is removed from the animator before the view is
            // destroyed, but only when both the container and the animator exist.
            View ctaView = getView().findViewById(R.id.cta_container);
            if (ctaView != null && getAnimator() != null) {
                getAnimator().removeView(ctaView);
            }
        }
        advertHelper.onDestroyView();
        // clear disposes the contents but leaves the composite usable, which lets the next
        // onViewCreated add new subscriptions to it; dispose would not.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        super.onDestroyView();
    }


    /**
     * Delivered through the event bus while the view exists; the transformer is reinstalled first
     * so that the reload passes through the current ad positions.
     */
    @EventBus.EventMethod
    @Keep
    public void onCompactModeChanged(EventBus.CompactModeChangedEvent event) {
        installAdTransformer();
        refreshFromBackgroundUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
        statsDelegate.onPause();
        advertHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        statsDelegate.onPotentiallyReportPageView();
        advertHelper.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        statsDelegate.onSaveInstanceState(outState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the adapter built in onCreate, so the same instance is shared by every view the
        // fragment creates.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);

        final RecyclerView.LayoutManager layoutManager;
        // Tablets get two staggered columns, with CentralTreeDecoration drawing the connectors and
        // the centre line; phones get one column with standard insets.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.addItemDecoration(new CentralTreeDecoration(getActivity()));
        } else {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            mRecyclerView.addItemDecoration(new InsetItemDecoration(getContext(), R.dimen.view_standard_margin));
        }

        mRecyclerView.addItemDecoration(new PinLastItemToBottomItemDecoration());
        mRecyclerView.setLayoutManager(layoutManager);

        // This private pool keeps up to 10 spare views for each of the two story view types,
        // rather than the pool's default of 5 per type.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(R.id.view_type_my_news_by_time_item_content, 10);
        pool.setMaxRecycledViews(R.id.view_type_my_news_by_time_media_item_content, 10);
        mRecyclerView.setRecycledViewPool(pool);
        // Only top padding is set and the side padding is zero, so horizontal spacing comes from
        // the item decorations.
        mRecyclerView.setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.story_vertical_margin), 0, 0);

        EventBus.get().subscribe(this);

        // Each change to the follow list goes to onFollowedUpdate; the disposable is kept so that
        // onDestroyView can end the listener.
        refreshDisposable = followManager.listen()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(followed -> onFollowedUpdate(followed));

        // Maps clicks to launch requests with the topic package's MyNewsResponseMapper, which is a
        // different class from the one imported here, and the title read in onAttach;
        // requireActivity throws if the fragment is detached when a click arrives.
        disposables.add(adapter.getClickIntents().map(intent -> bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper.mapClickIntent(intent, navigationTitle))
                .subscribe(request -> launcher.launch(requireActivity(), request)));

        // The list becomes visible as soon as the follow list holds at least one item; with zero
        // items the current content stays as it is.
        disposables.add(followManager.getFollowed()
                .subscribe(followed -> {
                    if (followed.itemCount() > 0) {
                        showContent(R.id.recyclerview);
                    }
                }));

        // First load for this view; later loads come from refreshes, compact-mode events and
        // follow-list changes.
        loadItems();
    }

    @Override
    public void refresh() {
        // Adverts are rebuilt with an inflater from the themed context, and stopRefreshing is
        // called right away, before the asynchronous load has finished.
        super.refresh();
        statsDelegate.onManualRefresh(true);
        initAdverts(LayoutInflater.from(getThemedContext()));
        loadItems();
        stopRefreshing();
    }

    @Override
    public void refreshFromBackgroundUpdate() {
        // A background refresh only reloads items; adverts are left as they are.
        super.refreshFromBackgroundUpdate();
        statsDelegate.onBackgroundRefresh();
        loadItems();
    }

    @SuppressLint("CheckResult")
    private void loadItems() {
        Observable<PolicyConfig> configObservable = remoteConfigUseCases.fetchPolicyConfig();
        Observable<List<ItemCollectionManager.Response>> itemsObservable = followedItemManager.itemsOrderedByTimeDescending();

        // Read on the calling thread and captured by the mapping lambda, which runs on the io
        // scheduler.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);

        // zip pairs the n-th config emission with the n-th items emission, so nothing is mapped
        // until both have emitted; in each Pair, first is the config and second is the responses.
        Observable.zip(configObservable, itemsObservable,
                Pair::new)
                .subscribeOn(Schedulers.io())
                .map(tuple -> {
                    List<Diffable> list = new ArrayList<>();
                    List<ItemContent> rawContents = MyNewsResponseMapper.mapResponseList(tuple.second);
                    // The full list of ids, in order, is passed into each per-response map call
                    // below.
                    List<String> rawIds = new LinkedList<>();
                    for (ItemContent itemContent : rawContents) {
                        rawIds.add(itemContent.getId());
                    }

                    List<PromoCard> promoCards = new LinkedList<>();
                    for (ItemCollectionManager.Response response : tuple.second) {
                        PromoCard promoCard= MyNewsResponseMapper.map(response,
                                tuple.first,
                                isTablet, rawIds);
                        promoCards.add(promoCard);
                    }
                    for (PromoCard promoCard : promoCards) {
                        list.add(storyPlugin.map(promoCard));
                    }

                    Date copyrightDate = new Date();

                    Copyright copyright = new Copyright(copyrightDate.getTime());

                    list.add(copyrightPlugin.map(copyright));
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                // OnSuccess
                newItems -> adapter.onSuccess(newItems),
                // OnFailure
                throwable -> { } );
            }

    public static MyNewsByTimeFragment newInstance() {
        return new MyNewsByTimeFragment();
    }

    @Override
    public void scrollToTop() {
        // With no view or no adapter attached, the call does nothing.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        statsDelegate.setUserVisibleHint(isVisibleToUser);

        // The advert helper hears about visibility changes only after the fragment has started;
        // before that, initAdverts passes the current getUserVisibleHint to it.
        if (isStarted()) {
            advertHelper.onSetUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Shared by onCreateView and refresh: the ad transformer is installed first, then the helper
     * sets up and hides adverts, with this fragment as the AdCallback that receives
     * onAdRequestSucceeded.
     */
    private void initAdverts(LayoutInflater layoutInflater) {
        installAdTransformer();
        advertHelper.initialiseAndHideAdverts(layoutInflater, getUserVisibleHint(), itemCollection, this);
    }
}
