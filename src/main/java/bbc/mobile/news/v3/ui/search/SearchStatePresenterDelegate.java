/*
 * Builds the item list for a non-empty query. search zips topic items with article items, putting
 * topics first. Each side first checks with EndpointProvider whether its endpoint is available. If
 * the topic fetch fails, topics become an empty list; if the article fetch fails, the articles
 * become a network-error card with a retry action. If both lists come out empty, a message card
 * with the query text replaces them. fetchArticles and articleCardListObservable also serve the
 * presenter's later pages.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCard;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSet;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.TopicChipMapper;
import bbc.mobile.news.v3.ui.adapters.subheading.SimpleSubheader;
import bbc.mobile.news.v3.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.model.SearchTopicResult;
import uk.co.quarator.rubik.content.promo.PromoCard;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.model.SearchRequest;
import uk.co.quarator.rubik.search.interactor.model.SearchResponse;

public final class SearchStatePresenterDelegate {

    private final ArticleSearchUseCase articleSearch;
    private final GetSearchResults searchResults;
    private final EndpointProvider endpointProvider;
    private final ContentCardCellPlugin cardPlugin;
    private final SearchPresenter.View view;
    /**
     * Counts every topic chip this instance builds and is never reset, so indices keep rising
     * across searches: 3 topics and then 2 give indices 0–2, then 3–4.
     */
    private AtomicInteger topicIndex = new AtomicInteger();

    @Inject
    SearchStatePresenterDelegate(SearchPresenter.View view, GetSearchResults searchResults, EndpointProvider endpointProvider, ArticleSearchUseCase articleSearch, ContentCardCellPlugin cardPlugin) {
        this.view = view;
        this.searchResults = searchResults;
        this.endpointProvider = endpointProvider;
        this.articleSearch = articleSearch;
        this.cardPlugin = cardPlugin;
    }

    private Observable<List<Diffable>> emptySearchMessage(String text) {
        return Observable.just(MessageCard.create(view.getStrings().getEmptySearchMessage(text)))
                .cast(Diffable.class).toList().toObservable();
    }

    private Observable<List<Diffable>> fetchTopics(String query) {
        // An unavailable endpoint or an empty topic result still ends in toList, which emits an
        // empty list. switchMap drops the chips of an earlier topic result once a newer one
        // arrives. On error the stream is empty, and defaultIfEmpty turns that into an empty list,
        // so the zip in search still receives a value.
        return endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.SEARCH_TOPICS)
                .flatMap(available -> available ? searchResults.fetch(query) : Observable.empty())
                .filter(searchTopicResults -> !searchTopicResults.isEmpty())
                .switchMap(searchTopicResults ->
                        Observable.concat(topicSubheader(searchTopicResults), topicChips(searchTopicResults))
                ).cast(Diffable.class).toList().toObservable().onErrorResumeNext((Throwable throwable) -> Observable.empty())
                .defaultIfEmpty(Collections.emptyList());
    }

    private Observable<ChipSet> topicChips(List<SearchTopicResult> searchTopicResults) {
        // One chip per topic, in order, gathered into a single ChipSet.
        return Observable.just(searchTopicResults)
                .flatMap(Observable::fromIterable).map(searchTopicResult ->
                        (Chip) TopicChipMapper.from(searchTopicResult, Navigation.ReferralSource.SEARCH, "search-topics", topicIndex.getAndIncrement()))
                        .toList().map(topics -> ChipSet.from(topics, "search-topics"))
                        .toObservable();
    }

    private Observable<SimpleSubheader> topicSubheader(List<SearchTopicResult> result) {
        return Observable.just(SimpleSubheader.from(view.getStrings().getTopicsTitle(result.size()), "topic-result-title"));
    }

    @NonNull
    Observable<SearchResult<List<Diffable>>> search(SearchQuery searchQuery) {
        // The result starts with a count of -1, and fetchArticleCards writes the real count into
        // it during the fetch. zip pairs the first topic list with the first article list. The
        // same result object is then filled with the combined list and emitted.
        SearchResult<List<Diffable>> result = SearchResult.create(searchQuery);
        return Observable.zip(
                fetchTopics(searchQuery.getText()),
                fetchArticleCards(searchQuery, result), (topics, articles) -> CollectionUtils.collect(topics, articles))
                .flatMap(data -> data.isEmpty() ? emptySearchMessage(searchQuery.getText()) : Observable.just(data))
                .doOnNext(result::setResult)
                .map(data -> result);
    }

    public Observable<Diffable> articleCardListObservable(List<PromoCard> cards) {
        // Maps each promo card to a list item through cardPlugin, keeping the input order.
        return Observable.just(cards)
                .flatMap(Observable::fromIterable)
                .map(cardPlugin::map);
    }

    public Observable<SearchResponse> fetchArticles(SearchQuery searchQuery) {
        // Sends getRequestPage, not getPage, as the page of the request.
        return articleSearch.fetchResults(new SearchRequest(searchQuery.getText(),
                searchQuery.getRequestPage()));
    }

    /**
     * The click lambda's parameter is named view and hides the field, which is why the retry call
     * goes through this.view.
     */
    private Observable<List<Diffable>> networkErrorMessage() {
        return Observable.just(
                MessageCard.create(view.getStrings().getNetworkErrorMessage(),
                        view.getStrings().getRetryLabel(),
                        view -> this.view.immediateRetry(),
                        R.drawable.no_network_connection))
                .cast(Diffable.class).toList().toObservable();
    }

    private Observable<List<Diffable>> noResultsMessage() {
        return Observable.just(
                MessageCard.create(view.getStrings().getNoResultsMessage(),
                        view.getStrings().getRetryLabel(),
                        view -> this.view.immediateRetry(),
                        R.drawable.no_network_connection))
                .cast(Diffable.class).toList().toObservable();
    }

    private Observable<List<Diffable>> fetchArticleCards(SearchQuery searchQuery, SearchResult<List<Diffable>> result) {
        // The count is recorded before the empty check, so an empty page still sets a count of 0.
        // A filtered-out page, or an unavailable endpoint, still reaches toList and emits an empty
        // list. An error at any step prints its stack trace and yields the network-error card.
        return endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.SEARCH_ARTICLES)
                .flatMap(available -> available ? fetchArticles(searchQuery) : Observable.empty())
                .doOnNext(searchResult -> result.setArticlesFetched(searchResult.getStoryPromoList().size()))
                .filter(articleSearchResult -> !articleSearchResult.getStoryPromoList().isEmpty())
                .switchMap(searchResult ->
                        Observable.concat(articlesSubheader(searchQuery.getText()), articleCardListObservable(searchResult.getStoryPromoList()))
                ).toList().toObservable().switchIfEmpty(noResultsMessage())
                .onErrorResumeNext(e -> {
                    e.printStackTrace();
                    return networkErrorMessage();
                });
    }

    private Observable<SimpleSubheader> articlesSubheader(String text) {
        // The title receives the query text with surrounding spaces trimmed.
        return Observable.just(SimpleSubheader.from(view.getStrings().getArticlesTitle(text.trim()), "articles-result-title"));
    }
}
