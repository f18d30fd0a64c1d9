/*
 * Names the tables and the column lists passed to queries in DatabaseManager, with index constants
 * giving each column's place in its PROJECTION. Those indices hold only while the arrays keep
 * their order. VideoHistory and Following are read through these constants, while
 * getCachedLocalNewsModel uses fixed indices 0 to 3 for Location. Following's projection leaves
 * out position, which serves only for ordering.
 */
package bbc.mobile.news.v3.common.database;

/**
 * Contains the projections used to query the database
 */
interface DatabaseQueries {
    //
    // Location
    //
    class Location {
        static final String TABLE = "location";
        public static final String[] PROJECTION = new String[] {
                DatabaseContract.Location.Columns.NAME,
                DatabaseContract.Location.Columns.ID,
                DatabaseContract.Location.Columns.LAT,
                DatabaseContract.Location.Columns.LONG,
        };
    }

    interface VideoHistory {
        static final String TABLE = "video_history";

        public static final String[] PROJECTION = new String[] {
                DatabaseContract.VideoHistory.Columns.VPID,
                DatabaseContract.VideoHistory.Columns.WATCHED_DURATION,
                DatabaseContract.VideoHistory.Columns.TOTAL_DURATION
        };

        public static final int VPID = 0;
        public static final int WATCHED_DURATION = 1;
        public static final int TOTAL_DURATION = 2;
    }

    //
    // Following
    //
    class Following {
        static final String TABLE = "following";

        public static final String[] PROJECTION = new String[]{
                DatabaseContract.Following.Columns.CONTENT_ID,
                DatabaseContract.Following.Columns.NAME
        };

        public static final int CONTENT_ID = 0;
        public static final int NAME = 1;
    }
}
