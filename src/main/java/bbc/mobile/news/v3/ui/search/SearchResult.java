/*
 * Mutable holder passed along the search streams: the query that produced a list, the list itself,
 * the diff computed against the adapter list, and the number of articles fetched. The list, diff
 * and count can all be set after creation. One instance can therefore be created bare and filled
 * in by later stream steps, and each step sees the same object.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;

public class SearchResult<T> {

    @NonNull
    private final SearchQuery searchQuery;
    private T result;
    private DiffResultWrapper<T> diffResult;
    /**
     * -1 means no count was recorded; paging starts only for counts of 10 or more.
     */
    private int articlesFetched;

    private SearchResult(T result, @NonNull SearchQuery searchQuery, int articlesFetched) {
        this.result = result;
        this.searchQuery = searchQuery;
        this.articlesFetched = articlesFetched;
    }

    /**
     * Starts with a null list and a count of -1; setResult and setArticlesFetched fill these in
     * later.
     */
    public static <T> SearchResult<T> create(@NonNull SearchQuery query) {
        return new SearchResult<>(null, query, -1);
    }

    public int getArticlesFetched() {
        return articlesFetched;
    }

    public DiffResultWrapper<T> getDiffResult() {
        return diffResult;
    }

    public T getResult() {
        return result;
    }

    public SearchQuery getSearchQuery() {
        return searchQuery;
    }

    public void setArticlesFetched(int articlesFetched) {
        this.articlesFetched = articlesFetched;
    }

    public void setDiffResult(DiffResultWrapper<T> diffResult) {
        this.diffResult = diffResult;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public static <T> SearchResult<T> create(T result, SearchQuery searchQuery) {
        return new SearchResult<>(result, searchQuery, -1);
    }

    public static <T> SearchResult<T> create(T result, SearchQuery searchQuery, int articlesFetched) {
        return new SearchResult<>(result, searchQuery, articlesFetched);
    }
}
