package bbc.mobile.news.v3.common.database;

import android.content.ContentValues;
import android.provider.BaseColumns;

import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.io.IOException;
import java.util.Date;

/**
 * Contract class for the database
 */
public final class DatabaseContract {

    /**
     * These column names must match the literal column text in DatabaseHelper's CREATE TABLE
     * statements.
     */
    static class Following {
        interface Columns extends BaseColumns {
            String CONTENT_ID = "content_id";
            String NAME = "name";
            String POSITION = "position";
        }
    }

    @Deprecated
    public static class Relations {

    }

    @Deprecated
    public static class Content {
        /**
         * DatabaseHelper still uses this name to drop the old content table during upgrade.
         */
        public static final String TABLE = "content";
    }

    static class Location {
        public interface Columns extends BaseColumns {
            String ID = "id";
            String NAME = "name";
            String FETCHED = "fetched";
            String LAT = "lat";
            String LONG = "long";
        }


        /**
         * Creates content values from a LocalNewsModel object ready for database insert
         *
         * @param model the model containing a locations news
         * @return A ContentValues object populated with the items in <strong>model</strong>
         * @throws IOException If data cannot be encoded
         */
        public static ContentValues createContentValues(final LocalNewsModel model) throws IOException {
            // Generate database record
            ContentValues values = new ContentValues(5);
            values.put(Columns.NAME, model.name);
            values.put(Columns.ID, model.id);
            // Current time in epoch milliseconds. getCachedLocalNewsModel keeps only rows whose
            // fetched value is newer than now minus deltaMs.
            values.put(Columns.FETCHED, new Date().getTime());
            // The table declares lat and long as INTEGER. Under SQLite affinity a fractional
            // double stays stored as REAL, and reads use getDouble.
            values.put(Columns.LAT, model.lat);
            values.put(Columns.LONG, model.longi);
            return values;
        }
    }

    static class VideoHistory {
        public interface Columns extends BaseColumns {
            String VPID = "vpid";
            String WATCHED_DURATION = "watched_duration";
            String TOTAL_DURATION = "total_duration";
            String ID = "id";
            String DATE = "date";
        }
    }

    @Deprecated
    static class FollowingRemote {

    }

    @Deprecated
    static class Requests {

    }

    @Deprecated
    static class Metrics {

    }
}
