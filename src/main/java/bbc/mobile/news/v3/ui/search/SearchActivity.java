/*
 * Hosts the search screen: the toolbar search field supplies queries, and a RecyclerView shows the
 * results. Queries are typed text, keyboard submissions and retries, merged in queryObservable.
 * The presenter binds after the layout, adapter and strings are ready, and is fed queries and
 * end-of-list events through the View methods. Result lists come back as a diff, computed by
 * calculateDiff and applied by dispatchAdapterUpdates. Item clicks are mapped to screen requests
 * and launched.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;
import bbc.mobile.news.v3.ui.common.SearchNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn;

/**
 * Searches topics and stories for the text typed in the toolbar. With no text it shows the topics
 * to start from; the list loads further pages when scrolled to its end.
 */
public class SearchActivity extends BaseActivity implements SearchPresenter.View {

    @Inject ImageManager imageManager;
    @Inject SearchPresenter presenter;
    @Inject ScreenLauncherContract.Launcher launcher;
    @Inject ContentCardCellPlugin contentCardPlugin;
    @Inject ScreenRequestMapper requestMapper;

    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.search_list) RecyclerView mRecyclerView;

    private final SearchNavigationViewProvider navigationViewProvider = new SearchNavigationViewProvider();
    /**
     * Receives a value on every scroll callback while the list cannot scroll further down, so one
     * visit to the end can emit several times.
     */
    private final PublishSubject<NoOpReturn> listEnd = PublishSubject.create();
    /**
     * Feeds the retries passed to immediateRetry into queryObservable.
     */
    private final PublishSubject<SearchQuery> retries = PublishSubject.create();
    /**
     * Holds the click subscription, which onDestroy clears.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ToolbarDelegate toolbarDelegate;
    private SearchAdapter adapter;
    private SearchStringFactory strings;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root layout has to exist before the activity layout can be inflated into its content
        // layout. Both must come before ButterKnife.bind, or search_list would not be found.
        setContentView(navigationViewProvider.inflate(getLayoutInflater(), null, false));
        getLayoutInflater().inflate(R.layout.activity_search, navigationViewProvider.getContentLayout(), true);
        ButterKnife.bind(this);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();

        // getStrings and getAdapterItems return these fields, so they stay null until here.
        // presenter.bind comes later in this method.
        strings = new SearchStringFactory(this);
        adapter = new SearchAdapter(this, imageManager, contentCardPlugin);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Direction 1 checks downward, so this is true when no more content lies below.
                if (!recyclerView.canScrollVertically(1)) {
                    listEnd.onNext(NoOpReturn.NULL);
                }
            }
        });
        // Every click intent becomes a screen request with "search" as its source and is launched
        // from this activity.
        disposables.add(adapter.getClickIntents()
                .map(intent -> requestMapper.map(intent, "search", Collections.emptyList(), null))
                .subscribe(request -> launcher.launch(this, request)));
        // Comes last, once the list, adapter, strings and scroll events are all in place.
        presenter.bind();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unbound before the click subscription and the toolbar are released, and
        // super runs last.
        presenter.unbind();
        disposables.clear();
        toolbarDelegate.unbind();
        super.onDestroy();
    }

    @Override
    public Observable<DiffResultWrapper<List<Diffable>>> calculateDiff(List<Diffable> adapterItems) {
        // fromCallable delays the diff until subscription, so it runs on the subscriber's
        // scheduler. It compares the adapter's items at that moment with the new list.
        return Observable.fromCallable(() -> DiffResultWrapper.from(
                DiffUtil.calculateDiff(new DiffUtilCallback<>(adapter.getItems(), adapterItems)), adapterItems));
    }

    @Override
    public void dispatchAdapterUpdates(DiffResultWrapper<List<Diffable>> diffResultWrapper) {
        // The new items are set before the updates are dispatched, so the adapter already holds
        // the new list when it is notified.
        adapter.setItems(diffResultWrapper.getItems());
        diffResultWrapper.getDiffResult().dispatchUpdatesTo(adapter);
    }

    @Override
    public Observable<NoOpReturn> endlessScrollObservable() {
        return listEnd;
    }

    @Override
    public List<Diffable> getAdapterItems() {
        return adapter.getItems();
    }

    @Override
    public SearchStringFactory getStrings() {
        return strings;
    }

    @Override
    public void immediateRetry() {
        // Repeats the current text as a submitted first-page search.
        retries.onNext(SearchQuery.create(navigationViewProvider.getSearchView().getText().toString(), 1, true));
    }

    @Override
    public void invalidateToolbarOptionsMenu() {
        invalidateOptionsMenu();
    }

    /**
     * The text as it is typed (starting with the empty text), each search asked for from the
     * keyboard, and each retry.
     */
    @Override
    public Observable<SearchQuery> queryObservable() {
        // Typed text gives unsubmitted first-page queries. Keyboard actions resend the current
        // text as submitted, and retries pass through unchanged.
        return Observable.merge(
                RxTextView.textChanges(navigationViewProvider.getSearchView()).map(text -> SearchQuery.create(text.toString(), 1)),
                RxTextView.editorActions(navigationViewProvider.getSearchView())
                        .map(action -> SearchQuery.create(navigationViewProvider.getSearchView().getText().toString(), 1, true)),
                retries);
    }

    @Override
    public void scrollToTop() {
        // Jumps straight to the first item without animation.
        mRecyclerView.scrollToPosition(0);
    }
}
