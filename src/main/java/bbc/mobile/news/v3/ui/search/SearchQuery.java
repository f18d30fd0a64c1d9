package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;

/**
 * A search for some text: its first page, typed or submitted, or one of its later pages.
 */
public final class SearchQuery {

    private final String text;
    private final int page;
    private final boolean submitted;

    private SearchQuery(String text, int page, boolean submitted) {
        this.text = text;
        this.page = page;
        this.submitted = submitted;
    }

    public static SearchQuery create(@NonNull String text, int page) {
        return new SearchQuery(text, page, false);
    }

    public static SearchQuery create(@NonNull String text, int page, boolean submitted) {
        return new SearchQuery(text, page, submitted);
    }

    @NonNull
    public String getText() {
        return text;
    }

    /**
     * Pages count from 1.
     */
    public int getPage() {
        return page;
    }

    /**
     * The page as the search endpoint counts it, from 0.
     */
    public int getRequestPage() {
        return page - 1;
    }

    public boolean isNewSearch() {
        return page <= 1;
    }

    /**
     * True when the user asked for the search, rather than stopped typing.
     */
    public boolean isSubmitted() {
        return submitted;
    }
}
