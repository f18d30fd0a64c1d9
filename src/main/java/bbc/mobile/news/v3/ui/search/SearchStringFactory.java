/*
 * Resolves the search screen's texts from app resources through the context given at construction.
 * getArticlesTitle and getEmptySearchMessage put the given text into their resource string, and
 * getTopicsTitle picks a plural form by count.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import bbc.mobile.news.v3.R;

/**
 * The texts of the search screen's headings and messages.
 */
public class SearchStringFactory {

    /**
     * The context is kept, so each call reads the resource for that context's current
     * configuration.
     */
    private final Context context;

    public SearchStringFactory(Context context) {
        this.context = context;
    }

    /**
     * The search text fills the resource's format argument.
     */
    public String getArticlesTitle(String text) {
        return context.getString(R.string.search_articles_title, text);
    }

    public String getEmptySearchMessage(String text) {
        return context.getString(R.string.search_empty_message, text);
    }

    public String getFollowedTopicsTitle() {
        return context.getString(R.string.your_topics);
    }

    public String getMoreTopicsTitle() {
        return context.getString(R.string.search_more_topics);
    }

    public String getNetworkErrorMessage() {
        return context.getString(R.string.search_network_error);
    }

    public String getNoResultsMessage() {
        return context.getString(R.string.search_no_articles);
    }

    public String getRetryLabel() {
        return context.getString(R.string.retry);
    }

    public String getSuggestedTopicsTitle() {
        return context.getString(R.string.my_news_suggestions_for_you);
    }

    /**
     * count both chooses the plural form and fills the format argument. For example, a count of 1
     * gives the singular form showing 1.
     */
    public String getTopicsTitle(int count) {
        return context.getResources().getQuantityString(R.plurals.search_topics_count, count, count);
    }

    public String getTrendingTopicsTitle() {
        return context.getString(R.string.my_news_trending_topics);
    }
}
