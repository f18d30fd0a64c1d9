/*
 * Drives a search screen: query text from the view is debounced, a progress row is added, and
 * results are loaded from the state delegate, or from the empty-state delegate when the text is
 * empty. Each result list is diffed against the adapter list and dispatched to the view. When a
 * non-empty search returns at least 10 articles, a paging loop starts. resultSubject holds the
 * latest result, and each endless-scroll event fetches the next page, appends it to the current
 * content items and pushes the new result back into the subject. bind starts the pipeline, unbind
 * stops it, and resetResultSubject ends the paging loop whenever a fresh search result arrives.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBar;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBarItemSize;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn;

public final class SearchPresenter {

    /**
     * The screen side the presenter drives: calculateDiff produces the diff that
     * dispatchAdapterUpdates applies, and getAdapterItems is read as the current list that new
     * lists are built from.
     */
    public interface View {
        Observable<DiffResultWrapper<List<Diffable>>> calculateDiff(List<Diffable> adapterItems);

        void dispatchAdapterUpdates(DiffResultWrapper<List<Diffable>> diffResultWrapper);

        Observable<NoOpReturn> endlessScrollObservable();

        List<Diffable> getAdapterItems();

        SearchStringFactory getStrings();

        void immediateRetry();

        void invalidateToolbarOptionsMenu();

        Observable<SearchQuery> queryObservable();

        void scrollToTop();
    }

    private final EmptyStatePresenterDelegate emptyStateDelegate;
    private final View view;
    /**
     * Latest result of the paging loop; resetResultSubject completes it and swaps in a new
     * subject, so a loop subscribed to the old one receives no more results.
     */
    private BehaviorSubject<SearchResult> resultSubject;
    /**
     * Subscription of the paging loop made by observeResults; null until the first loop starts.
     */
    private Disposable queryDisposable;
    private final SearchStatePresenterDelegate stateDelegate;
    /**
     * Holds the bind subscription; unbind uses clear rather than dispose, so the container stays
     * usable for a later bind.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    SearchPresenter(View view, SearchStatePresenterDelegate stateDelegate, EmptyStatePresenterDelegate emptyStateDelegate) {
        resultSubject = BehaviorSubject.create();
        this.view = view;
        this.stateDelegate = stateDelegate;
        this.emptyStateDelegate = emptyStateDelegate;
    }

    // Loads the next page once the list has been scrolled to its end.
    private void observeResults() {
        // Results under 10 articles are filtered out, so a short page ends paging. firstElement
        // takes one scroll event per result, and zip pairs it with that result's query to build
        // the next page: page 1 becomes page 2. The inner chain completes after one fetch, and its
        // result re-enters the subject. concatMap therefore handles one page at a time, in order.
        queryDisposable = resultSubject.filter(result -> result.getArticlesFetched() >= 10).concatMap(result ->
                Observable.zip(view.endlessScrollObservable().firstElement().toObservable(), Observable.just(result.getSearchQuery()), (nor, query) -> SearchQuery.create(query.getText(), query.getPage() + 1))
                        .flatMap(query -> appendProgressBar(query).subscribeOn(AndroidSchedulers.mainThread()))
                        .flatMap(query -> fetchSearchResult(query).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread())
                        .flatMap(this::calculateResultDiff)
                        .doOnNext(nextPageResult -> view.dispatchAdapterUpdates(nextPageResult.getDiffResult()))).subscribe(resultSubject::onNext);
    }

    @CheckResult
    @NonNull
    private <T> Consumer<T> resetResultSubject() {
        // Generic so it can serve as a doOnNext consumer in bind and also be called directly with
        // null. It disposes the loop before completing the subject, so the loop never sees the
        // completion.
        return t -> {
            if (queryDisposable != null) {
                queryDisposable.dispose();
            }
            resultSubject.onComplete();
            resultSubject = BehaviorSubject.create();
        };
    }

    private Observable<SearchQuery> appendProgressBar(SearchQuery query) {
        // A first-page query (page 1 or lower) while items are already shown gets no progress row.
        // An empty list, or any later page, gets one appended at the end.
        if (!view.getAdapterItems().isEmpty() && query.getPage() <= 1) {
            return Observable.just(query);
        }
        // defer reads the adapter items at subscription time, not when the chain is built. The
        // list is copied so the view's own list is never modified. Empty query text gets a large
        // row and other text a small one. The query is re-emitted after the diff is dispatched on
        // the main thread, and downstream work continues on io.
        return Observable.defer(() -> Observable.just(view.getAdapterItems())).map(data -> {
            List<Diffable> list = new ArrayList<>(data);
            list.add(ProgressBar.create(query.getText().isEmpty() ? ProgressBarItemSize.LARGE : ProgressBarItemSize.SMALL));
            return list;
        }).flatMap(view::calculateDiff).doOnNext(view::dispatchAdapterUpdates)
                .map(adapterWrapperData -> query)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io());
    }

    /**
     * Debounce selector for each query: non-empty typed text that neither ends in a space nor was
     * submitted waits 1000 ms, so a newer query within that second replaces it. For example, "cli"
     * followed 300 ms later by "clim" lets only "clim" through. Empty text, text ending in a space
     * and submitted queries emit at once.
     */
    private Observable<String> queryDebounceDelay(SearchQuery query) {
        String text = query.getText();
        if (!text.isEmpty() && !text.endsWith(" ") && !query.isSubmitted()) {
            return Observable.just(text).delay(1000, TimeUnit.MILLISECONDS);
        }
        return Observable.just(text).subscribeOn(Schedulers.io());
    }

    private Observable<SearchQuery> handleQueryChange(SearchQuery query) {
        // A new search or emptied text refreshes the toolbar menu. A new non-empty search also
        // clears the list by diffing against an empty list before the query moves on.
        if (query.isNewSearch() || query.getText().isEmpty()) {
            view.invalidateToolbarOptionsMenu();
        }

        if (query.isNewSearch() && !query.getText().isEmpty()) {
            return Observable.just(new ArrayList<Diffable>()).flatMap(view::calculateDiff).doOnNext(view::dispatchAdapterUpdates)
                    .map(adapterWrapperData -> query);
        }
        return Observable.just(query);
    }

    /**
     * Order: handleQueryChange, debounce, progress row, then a load on io. concatMap runs the
     * loads one after another. The doOnNext reset stops any running paging loop as soon as a new
     * result arrives, before it is diffed.
     */
    public void bind() {
        disposables.add(view.queryObservable().flatMap(this::handleQueryChange).subscribeOn(AndroidSchedulers.mainThread())
                .debounce(this::queryDebounceDelay).flatMap(this::appendProgressBar).concatMap(query ->
                        loadResults(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(resetResultSubject())
                                .flatMap(this::calculateResultDiff))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    view.dispatchAdapterUpdates(result.getDiffResult());
                    view.scrollToTop();
                    // Resets again right before observeResults, so the new loop subscribes to a
                    // fresh subject that nothing else has emitted into.
                    resetResultSubject().accept(null);
                    // articlesFetched is -1 for empty-state results and for searches whose article
                    // fetch never emitted, so these never start paging.
                    if (!result.getSearchQuery().getText().isEmpty() && result.getArticlesFetched() >= 10) {
                        observeResults();
                        // Seeding the subject with this first result, which already passed the
                        // 10-article check, makes the loop wait for the first scroll.
                        resultSubject.onNext(result);
                    }
                }));
    }


    /**
     * Stops the paging loop, completes the current subject and clears the bind subscription. A
     * later bind replaces the completed subject through its own reset.
     */
    public void unbind() {
        if (queryDisposable != null) {
            queryDisposable.dispose();
        }
        resultSubject.onComplete();
        disposables.clear();
    }

    @NonNull
    private Observable<SearchResult<List<Diffable>>> fetchSearchResult(SearchQuery query) {
        // The new list is the current content items, with progress rows removed, followed by the
        // new page's article cards. The count is the page's promo count, so a page of 7 ends
        // paging. On any error the current items are kept with a count of 0, which also ends
        // paging.
        return Observable.just(query).flatMap(stateDelegate::fetchArticles).flatMap(articleSearchResult ->
                Observable.concat(getContentItems(), stateDelegate.articleCardListObservable(articleSearchResult.getStoryPromoList())).toList().toObservable()
                        .map(searchResultList -> SearchResult.create(searchResultList, query, articleSearchResult.getStoryPromoList().size())))
                .onErrorResumeNext((Throwable t) -> getContentItems().toList().toObservable()
                        .map(data -> SearchResult.create(data, query, 0)));
    }

    @NonNull
    private Observable<SearchResult<List<Diffable>>> loadResults(SearchQuery query) {
        // Empty text is served by the empty-state delegate, with the count left at -1.
        if (query.getText().isEmpty()) {
            return emptyStateDelegate.buildSearchResults().map(diffableList -> SearchResult.create(diffableList, query));
        }
        return stateDelegate.search(query);
    }

    @NonNull
    private Observable<Diffable> getContentItems() {
        // Adapter items without progress rows, so the row added by appendProgressBar is dropped
        // when a page is appended.
        return Observable.fromIterable(view.getAdapterItems()).filter(item -> !(item instanceof bbc.mobile.news.v3.ui.adapters.progress.ProgressBar));
    }

    @NonNull
    private Observable<SearchResult<List<Diffable>>> calculateResultDiff(SearchResult<List<Diffable>> result) {
        // Diffs the result list against the adapter, stores the diff on the same result object and
        // re-emits that object, so later steps can dispatch result.getDiffResult().
        return Observable.just(result).map(SearchResult::getResult).flatMap(view::calculateDiff)
                .doOnNext(result::setDiffResult).map(listDiffResultWrapper -> result);
    }

}
