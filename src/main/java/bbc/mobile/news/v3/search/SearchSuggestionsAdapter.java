/*
 * Renders topic suggestion rows from a cursor whose column layout matches SearchQueryProvider's
 * output. It also looks up a row's name, id and content type by list position. Filtering runs
 * through the FilterQueryProvider set in the constructor. The resulting cursor drives
 * getItemViewType and newView, which pick one of three layouts from the type column, and bindView
 * fills those views. Header rows cannot be clicked, and header and no-content rows are read out to
 * accessibility services when bound.
 */
package bbc.mobile.news.v3.search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.util.AccessibilityUtils;

public class SearchSuggestionsAdapter extends CursorAdapter {
    private final LayoutInflater layoutInflater;
    private final FilterQueryProvider filterQueryProvider;
    private final boolean followLayoutEnabled;
    private boolean showPlusSign;
    /**
     * Cleared by the first header bind, so the search instructions are added to only one
     * announcement over the adapter's lifetime.
     */
    private boolean firstBind = true;

    public SearchSuggestionsAdapter(final Context context, FilterQueryProvider filterQueryProvider, boolean followLayoutEnabled) {
        // Starts with no cursor and no auto-requery flags, so rows appear only once filtering
        // supplies a cursor.
        super(context, null, 0);
        this.filterQueryProvider = filterQueryProvider;
        setFilterQueryProvider(this.filterQueryProvider);
        // Wrapping the Context in an AppCompat light theme lets the inflated layouts resolve
        // AppCompat attributes, whatever theme the caller's Context carries.
        Context appCompatContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        this.layoutInflater = LayoutInflater.from(appCompatContext);
        this.followLayoutEnabled = followLayoutEnabled;
    }

    public void setShowPlusSign(boolean showPlusSign) {
        this.showPlusSign = showPlusSign;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the row types 0, 1 and 2 that getItemViewType reads from the cursor; for view
        // recycling, the count must exceed the largest type value.
        return 3;
    }

    private void announceText(View v, String text) {
        // Posting runs the alert later, from the view's message queue, after the current bind has
        // finished.
        v.post(() -> AccessibilityUtils.sendAccessibleTextAlert(v, text));
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (cursor.getInt(1) == SearchQueryProvider.CONTENT_TYPE_COLLECTION) {
            // The header is itself a row, so getCount() - 1 is the topic count: a header plus five
            // topics gives 6 - 1 = 5 for the plural string.
            final String header = context.getResources().getQuantityString(R.plurals.search_topics_count, getCount() - 1, getCount() - 1);
            final TextView textView = (TextView) view;
            textView.setText(header);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setContentDescription(context.getString(R.string.heading) + " " + header);
            String announcementText = header;
            if (firstBind) {
                firstBind = false;
                announcementText += context.getString(R.string.search_instructions);
            }
            announceText(view, announcementText);
        } else if (cursor.getInt(1) == SearchQueryProvider.TYPE_NO_CONTENT) {
            String notFoundMessage = context.getString(R.string.search_no_content);
            ((TextView) view.findViewById(R.id.topic_name)).setText(notFoundMessage);
            view.findViewById(R.id.topic_name).setContentDescription(notFoundMessage);
            view.findViewById(R.id.disambiguation_hint).setVisibility(View.GONE);
            announceText(view, notFoundMessage);
        } else {
            ((TextView) view.findViewById(R.id.topic_name)).setText(cursor.getString(2));
            view.findViewById(R.id.topic_name).setContentDescription(cursor.getString(2));
            final String hint = cursor.getString(3);

            // Hint and icon visibility are set on every bind, because a recycled view may still
            // carry the state of an earlier row.
            if (hint != null) {
                view.findViewById(R.id.disambiguation_hint).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.disambiguation_hint)).setText(hint);
            } else {
                view.findViewById(R.id.disambiguation_hint).setVisibility(View.GONE);
            }

            if (showPlusSign) {
                view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.icon).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null here, and -1 from getContentType, when the position falls outside the cursor;
     * column 5 holds the topic id.
     */
    public String getContentId(int position){
        Cursor cursor = getCursor();
        if(cursor.moveToPosition(position)){
            return cursor.getString(5);
        }
        return null;
    }

    public String getContentName(int position){
        Cursor cursor = getCursor();
        if(cursor.moveToPosition(position)){
            return cursor.getString(2);
        }
        return null;
    }

    public int getContentType(int position){
        Cursor cursor = getCursor();
        if(cursor.moveToPosition(position)){
            return cursor.getInt(4);
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = getCursor();
        if (cursor.moveToPosition(position)) {
            return cursor.getInt(1);
        }
        return -1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked; a position outside the cursor gives -1, which is not 0,
        // so it counts as enabled.
        return getItemViewType(position) != SearchQueryProvider.CONTENT_TYPE_COLLECTION;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view;
        if (cursor.getInt(1) == SearchQueryProvider.CONTENT_TYPE_COLLECTION) {
            // The header uses the platform preference-category layout, which bindView casts
            // straight to TextView. No-content rows fall back to the plain search layout.
            view = layoutInflater.inflate(android.R.layout.preference_category, parent, false);
        } else if (cursor.getInt(1) == SearchQueryProvider.TYPE_ITEM) {
            view = layoutInflater.inflate(followLayoutEnabled ? R.layout.search_follow : R.layout.search, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.search, parent, false);
        }
        return view;
    }
}
