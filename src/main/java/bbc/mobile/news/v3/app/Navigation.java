/*
 * Holds the shared string keys for intent extras, the type names used when routing between
 * screens, and the list of referral sources. ItemActivity uses the title, asset-list and
 * pager-index keys both to write its launch intent and to read it back, so changing a value here
 * changes both sides together.
 */
package bbc.mobile.news.v3.app;

import androidx.annotation.Nullable;

public class Navigation {
    public static final String EXTRA_TYPE = "mimeType";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_SOURCE = "from_source";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ASSET_LIST = "assets";
    public static final String EXTRA_PAGER_INDEX = "pager_index";

    public static final String TYPE_NEWSTREAM = "bbc.mobile.news.newstream";
    public static final String TYPE_COLLECTION = "bbc.mobile.news.collection";
    public static final String TYPE_LIVE_COLLECTION = "bbc.mobile.news.live.collection";
    public static final String TYPE_ITEM = "bbc.mobile.news.item";
    public static final String TYPE_SURVEY = "bbc.mobile.news.survey";

    /**
     * Each source carries the action string tied to it. NONE carries null, so callers of getAction
     * must handle a null result.
     */
    public enum ReferralSource {
        NONE(null),
        PUSH("from-push-ex-app"),
        SEARCH("from-search"),
        WIDGET("from-widget"),
        SHORTCUT("from-shortcut");

        @Nullable private String action;

        ReferralSource(@Nullable String action) {
            this.action = action;
        }

        @Nullable
        public String getAction() {
            return action;
        }
    }

}
