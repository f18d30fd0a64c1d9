/*
 * Turns typed search text into a MatrixCursor of topic suggestions for a filtering adapter.
 * runQuery lower-cases the text and fetchTopics waits for the first search result list and the
 * first followed list. fetchTopics drops topics the user already follows and sorts the rest by
 * where the query appears in their names. buildCursor then writes a header row plus one row per
 * named topic, or a single no-content row when nothing is left.
 */
package bbc.mobile.news.v3.search;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.text.TextUtils;
import android.widget.FilterQueryProvider;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.FollowModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.model.SearchTopicResult;

public class SearchQueryProvider implements FilterQueryProvider {

    /**
     * The type column uses 0 for headers, so CONTENT_TYPE_COLLECTION and TYPE_HEADER compare
     * equal, and any reader that tests the type column against either constant matches header
     * rows.
     */
    public static final int CONTENT_TYPE_COLLECTION = 0;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_NO_CONTENT = 2;

    /**
     * Readers address these columns by position: index 1 is the row type, 2 the display name, 3
     * the hint, 4 the content type and 5 the topic id.
     */
    private static final String[] columnNames = {"_id", "type", "name", "disambiguation_hint", "content_type", "content_id"};

    private final GetSearchResults getSearchResults;
    private final FollowManager followManager;

    public SearchQueryProvider(GetSearchResults getSearchResults, FollowManager followManager) {
        this.getSearchResults = getSearchResults;
        this.followManager = followManager;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // Null or empty input yields no cursor. Lower-casing with Locale.ROOT keeps the later
        // indexOf comparisons in sortByQuery independent of the device locale.
        if (!TextUtils.isEmpty(constraint) && constraint.toString().length() >= 1) {
            return buildCursor(constraint.toString().toLowerCase(Locale.ROOT));
        }
        return null;
    }

    private MatrixCursor buildCursor(String query) {
        MatrixCursor cursor = new MatrixCursor(columnNames);
        List<SearchTopicResult> filteredTopics = fetchTopics(query);
        // The header takes _id 1 and topics count up from 2. A topic without a name is skipped
        // without using up an id, so the ids stay contiguous.
        int id = TYPE_ITEM + 1;
        if (filteredTopics.size() > 0) {
            cursor.addRow(new Object[]{(long) TYPE_ITEM, TYPE_HEADER, "Topics", null, null, null});
            for (SearchTopicResult topicResult : filteredTopics) {
                String name = topicResult.getName();
                if (name != null) {
                    cursor.addRow(new Object[]{(long) id, TYPE_ITEM, name, topicResult.getDis(), CONTENT_TYPE_COLLECTION, topicResult.getId()});
                    id++;
                }
            }
        } else {
            cursor.addRow(new Object[]{(long) TYPE_ITEM, TYPE_NO_CONTENT, "no_content", null, null, null});
        }
        return cursor;
    }

    private List<SearchTopicResult> fetchTopics(String query) {
        // zip pairs the first emission of each source, and blockingFirst holds the calling thread
        // until that pair arrives.
        List<SearchTopicResult> results = Observable.zip(getSearchResults.fetch(query),
                followManager.getFollowed().map(FollowManager.Followed::getFollowed),
                (topics, followed) -> {
                    List<SearchTopicResult> filteredFollowed = new ArrayList<>();
                    for (SearchTopicResult topic : topics) {
                        if (!isFollowed(topic, followed)) {
                            filteredFollowed.add(topic);
                        }
                    }
                    return filteredFollowed;
                }
        ).blockingFirst();
        sortByQuery(results, query);
        return results;
    }

    private boolean isFollowed(SearchTopicResult topic, List<FollowModel> followed) {
        for (FollowModel follow : followed) {
            // Ids match case-insensitively, so "Abc" and "abc" count as the same topic.
            if (follow.getId().equalsIgnoreCase(topic.getId())) {
                return true;
            }
        }
        return false;
    }

    private void sortByQuery(List<SearchTopicResult> values, String query) {
        // Topics with no name sort last. Named topics are ordered by where the lower-case query
        // first appears in the name, with non-matching names last, and ties go to the shorter
        // name. For query "ar": Arsenal (index 0), then Mars (index 1, length 4), then Carlisle
        // (index 1, length 8), then Chelsea (no match).
        Collections.sort(values, (rhs, lhs) -> {
            if (rhs.getName() == null || lhs.getName() == null) {
                return Boolean.compare(rhs.getName() == null, lhs.getName() == null);
            }
            if (rhs.getName().equals(lhs.getName())) {
                return 0;
            }

            Integer rhsIndexOf = rhs.getName().toLowerCase(Locale.ROOT).indexOf(query);
            Integer lhsIndexOf = lhs.getName().toLowerCase(Locale.ROOT).indexOf(query);

            if (rhsIndexOf == -1) {
                rhsIndexOf = Integer.MAX_VALUE;
            }
            if (lhsIndexOf == -1) {
                lhsIndexOf = Integer.MAX_VALUE;
            }

            if (rhsIndexOf.equals(lhsIndexOf)) {
                return Integer.valueOf(rhs.getName().length()).compareTo(lhs.getName().length());
            }
            return rhsIndexOf.compareTo(lhsIndexOf);
        });
    }
}
