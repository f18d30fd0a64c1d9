/*
 * Configures the SearchView held in a menu item's action view. It sets the query hint, a
 * suggestions adapter backed by SearchQueryProvider, the drop-down and cursor styling, and the
 * submit, suggestion and focus listeners. The setters only store values in fields, so they must be
 * called before build, which reads them once. build returns the menu item, or null when the item
 * has no SearchView.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.search.SearchQueryProvider;
import bbc.mobile.news.v3.search.SearchSuggestionsAdapter;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import java.lang.reflect.Field;
import java.util.HashMap;

import uk.co.quarator.news.GetSearchResults;

public class SearchViewBuilder {

    private static final String LOG_TAG = SearchViewBuilder.class.getSimpleName();

    private final Context context;
    private final MenuItem menuItem;

    @StringRes
    private int queryHintResId = R.string.action_search_hint;

    private boolean plusSignEnabled;

    /**
     * The default listener opens the index for suggestions of content type
     * CONTENT_TYPE_COLLECTION that have an id. It always returns true, so SearchView skips its own
     * handling of the click.
     */
    private SearchViewOnSuggestionListener suggestionListener = new SearchViewOnSuggestionListener("side-nav") {
        @Override public boolean onSuggestionClick(int position) {
            SearchInfo info = onSuggestionClick(position, menuItem);
            if(info.contentId != null && info.contentType == SearchQueryProvider.CONTENT_TYPE_COLLECTION){
                IndexLauncher launcher = new IndexLauncher();
                launcher.launch(info.contentId, null, Navigation.ReferralSource.NONE);
            }
            return true;
        }
    };

    private final GetSearchResults searchResults;
    private final FollowManager followManager;

    /**
     * Subclasses implement onSuggestionClick(int). They can call the two-argument helper, which
     * collapses the search item and collects the clicked suggestion's id, name, type and a labels
     * map.
     */
    public abstract static class SearchViewOnSuggestionListener implements SearchView.OnSuggestionListener {

        private final String searchLocation;

        protected SearchViewOnSuggestionListener(String searchLocation) {
            this.searchLocation = searchLocation;
        }

        @Override
        public boolean onSuggestionSelect(int position) {
            // Returning false lets SearchView handle suggestion selection in its usual way.
            return false;
        }

        public SearchInfo onSuggestionClick(int position, MenuItem item) {
            // Collapse the SearchView
            item.collapseActionView();
            SearchView searchView = (SearchView) item.getActionView();

            // Look up the suggestion in the adapter
            SearchSuggestionsAdapter adapter =
                    (SearchSuggestionsAdapter) searchView.getSuggestionsAdapter();

            // The labels always include search_location. search_term, topic_id and topic_name are
            // only added when the query, id or name is non-null.
            HashMap<String, String> labels = new HashMap<>();

            if (searchView != null && searchView.getQuery() != null) {
                labels.put("search_term", searchView.getQuery().toString());
            }
            labels.put("search_location", searchLocation);

            int type = adapter.getContentType(position);
            String contentId = adapter.getContentId(position);
            String contentName = adapter.getContentName(position);
            if (contentId != null) {
                labels.put("topic_id", contentId);
            }
            if (contentName != null) {
                labels.put("topic_name", contentName);
            }

            return new SearchInfo(contentId, contentName, type, labels);
        }

        public static class SearchInfo {
            public final String contentId;
            public final int contentType;
            public final String contentName;
            public final HashMap<String, String> labels;

            private SearchInfo(String contentId, String contentName, int contentType, HashMap<String, String> labels) {
                this.contentId = contentId;
                this.contentType = contentType;
                this.contentName = contentName;
                this.labels = labels;
            }
        }
    }

    public SearchViewBuilder(Context context, MenuItem item, GetSearchResults searchResults, FollowManager followManager) {
        this.context = context;
        menuItem = item;
        this.searchResults = searchResults;
        this.followManager = followManager;
    }

    public SearchViewBuilder queryHint(@StringRes int resourceId){
        queryHintResId = resourceId;
        return this;
    }

    public SearchViewBuilder showPlusSign(boolean enabled){
        plusSignEnabled = enabled;
        return this;
    }

    public SearchViewBuilder suggestionListener(SearchViewOnSuggestionListener listener){
        suggestionListener = listener;
        return this;
    }

    public MenuItem build() {

        // The suggestions adapter is created before this null check, so it is built even when
        // build returns null.
        final SearchView searchView = (SearchView) menuItem.getActionView();
        SearchSuggestionsAdapter mSuggestionsAdapter = new SearchSuggestionsAdapter(context, new SearchQueryProvider(searchResults, followManager), true);

        if(searchView == null){
            return null;
        }

        mSuggestionsAdapter.setShowPlusSign(plusSignEnabled);

        searchView.setQueryHint(context.getString(queryHintResId));

        SearchView.SearchAutoComplete autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        autoCompleteTextView.setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corners_background));
        autoCompleteTextView.setBackgroundColor(Color.TRANSPARENT);

        // Sets TextView's private cursor drawable field through reflection. If the field is
        // missing or not accessible, the exception is only logged at verbose level and the default
        // cursor stays.
        try {
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            cursorDrawableRes.set(autoCompleteTextView, R.drawable.search_bar_cursor);
        } catch (Exception exception) {
            BBCLog.v(LOG_TAG, "Error setting SearchView cursor color");
        }

        searchView.setSuggestionsAdapter(mSuggestionsAdapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            private Handler handler = new Handler();

            @Override
            public boolean onQueryTextSubmit(String s) {
                menuItem.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String s) {
                // Returning false leaves query changes to SearchView's default handling, which
                // feeds the suggestions adapter.
                return false;
            }
        });

        searchView.setOnSuggestionListener(suggestionListener);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus collapses the item and clears the text. The false argument sets the
                // empty query without submitting it.
                if (!hasFocus) {
                    menuItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });

        searchView.setSubmitButtonEnabled(false);

        return menuItem;
    }
}
