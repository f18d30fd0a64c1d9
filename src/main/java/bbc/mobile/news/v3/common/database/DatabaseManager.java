/*
 * Single entry point for database reads and writes. get returns one shared instance, and each
 * public method wraps its SQL in a read or write task run by DatabaseLockManager, which holds the
 * lock and opens the database. Follow and local news writes run in transactions begun by
 * beginTransaction, while video history writes do not. addLocalNewsModel, setFollowed, getFollowed
 * and getCachedLocalNewsModel log a DatabaseException and return nothing, an empty list or null.
 * The two video history methods pass it to the caller.
 */
package bbc.mobile.news.v3.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import androidx.annotation.WorkerThread;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.executors.ExecutorManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.LocationUtils;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DatabaseManager {
    private static final String TAG = DatabaseManager.class.getSimpleName();
    /**
     * Guards creation of instance. get holds it while constructing, so concurrent first calls
     * build only one DatabaseManager.
     */
    private final static Object lockObject = new Object();
    private static DatabaseManager instance = null;

    private final DatabaseLockManager lockManager;

    /**
     * Private constructor class used to prevent instantiation and open the database
     */
    private DatabaseManager(final Context context) {
        // The lock manager creates the DatabaseHelper, and every query below goes through it.
        lockManager = new DatabaseLockManager(context);
    }

    public static DatabaseManager get() {
        return get(ContextManager.getContext());
    }

    /**
     * The first successful call fixes the Context used, and later calls return that instance
     * whatever is passed. Construction is retried while it throws a locked exception. A can't-open
     * exception is logged and rethrown to the caller. Until then the call holds lockObject.
     */
    public static DatabaseManager get(Context context) {
        synchronized (lockObject) {
            // This is a loop rather than an if. After a locked exception, instance stays null and
            // construction is tried again at once, with no delay or attempt limit.
            while (instance == null) {
                try {
                    instance = new DatabaseManager(context);
                } catch (SQLiteDatabaseLockedException ex){
                    BBCLog.e(TAG, "Error while cleaning database", ex);
                } catch (SQLiteCantOpenDatabaseException ex){
                    BBCLog.e(TAG, "Error while cleaning database", ex);
                    throw ex;
                }
            }
        }
        return instance;
    }


    /**
     * Adds a single local news model into the database.
     *
     * @param model Must be non-null
     */
    @WorkerThread
    public void addLocalNewsModel(final LocalNewsModel model) {
        try {
            lockManager.executeWrite(new DatabaseLockManager.WriteLockedTask() {
                @Override
                protected void execute(SQLiteDatabase database) throws DatabaseException {
                    // beginTransaction turns a locked database into
                    // ExecutorManager.CannotAcquireDatabaseLockException. It runs before the inner
                    // try and that exception is unchecked, so it leaves this method instead of
                    // being logged.
                    beginTransaction(database);

                    try {
                        ContentValues values =
                                DatabaseContract.Location.createContentValues(model);

                        // insert returns the new row id, or -1 on failure, so any id below 1
                        // counts as failed.
                        long id = database.insert(DatabaseQueries.Location.TABLE, null, values);
                        if (id < 1) {
                            // This is caught by the catch just below, not by the caller. The
                            // failure is logged, and because setTransactionSuccessful is skipped,
                            // endTransaction rolls back.
                            throw new DatabaseException("Could not add to database");
                        }

                        setTransactionSuccessful(database);
                    } catch (Exception e) {
                        BBCLog.e(TAG, "add", e);
                    } finally {
                        endTransaction(database);
                    }
                }
            });
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Adding local news model failed", e);
        }
    }

    @WorkerThread
    public void addWatchedHistoryVideos(final Map<String, bbc.mobile.news.v3.model.VideoHistory> videos)
            throws DatabaseManager.DatabaseException {

        // Each entry replaces any earlier rows for its vpid, with no transaction. Rows written
        // before a failing entry stay.
        lockManager.executeWrite(
                new DatabaseLockManager.WriteLockedTask() {
                    @Override
                    protected void execute(final SQLiteDatabase database)
                            throws DatabaseManager.DatabaseException {
                        try {
                            for (Map.Entry<String, bbc.mobile.news.v3.model.VideoHistory> entry : videos.entrySet()) {
                                bbc.mobile.news.v3.model.VideoHistory video = entry.getValue();
                                // date is left out so it takes its CURRENT_TIMESTAMP default, the
                                // insertion time, which getWatchedHistoryVideos orders by.
                                ContentValues values = new ContentValues();
                                values.put(DatabaseContract.VideoHistory.Columns.VPID, entry.getKey());
                                values.put(DatabaseContract.VideoHistory.Columns.WATCHED_DURATION, video.getWatchedDuration());
                                values.put(DatabaseContract.VideoHistory.Columns.TOTAL_DURATION, video.getTotalDuration());
                                database.delete(DatabaseQueries.VideoHistory.TABLE,
                                        DatabaseContract.VideoHistory.Columns.VPID + " = ?",
                                        new String[]{entry.getKey()});
                                database.insert(DatabaseQueries.VideoHistory.TABLE, null, values);
                            }
                        } catch (final SQLException e) {
                            // SQLException is unchecked. Wrapping it gives the caller the checked
                            // DatabaseException this method declares.
                            throw new DatabaseManager.DatabaseException(e);
                        }
                    }
                });
    }

    /**
     * Returns rows fetched within the last deltaMs whose LocationUtils.distance from (latitude,
     * longitude) is below radiusKm * 1000. null means no recent rows, none in range, or a failed
     * read; an empty list is never returned.
     */
    public List<LocalNewsModel> getCachedLocalNewsModel(final int radiusKm, final double latitude,
                                                        final double longitude,
                                                        final long deltaMs) {

        try {
            return lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<List<LocalNewsModel>>() {
                @Override
                protected List<LocalNewsModel> execute(SQLiteDatabase database) throws DatabaseException {
                    Cursor cursor = null;

                    try {
                        // The cutoff is in epoch milliseconds, the unit createContentValues stores
                        // in fetched. With deltaMs 3600000, only rows written in the last hour
                        // pass the query.
                        final long since = new Date().getTime() - deltaMs;

                        BBCLog.d("LocationManager", "Looking for entries before " + since);

                        cursor = database.query(
                                DatabaseQueries.Location.TABLE,
                                DatabaseQueries.Location.PROJECTION,
                                DatabaseContract.Location.Columns.FETCHED + " > ?",
                                new String[]{
                                        String.valueOf(since)
                                },
                                null, null, null, null
                        );

                        // An empty result returns null, and the finally below still closes the
                        // cursor.
                        if (cursor == null || !cursor.moveToFirst()) {
                            BBCLog.d("LocationManager", "Could not fetch any results from database");

                            return null;
                        }

                        List<LocalNewsModel> list = new ArrayList<>(cursor.getCount());

                        // These indices follow the order of DatabaseQueries.Location.PROJECTION:
                        // name, id, lat, long. Reordering that array changes what each index
                        // reads.
                        int indexName = 0;
                        int indexId = 1;
                        int indexLat = 2;
                        int indexLong = 3;

                        do {
                            list.add(
                                    new LocalNewsModel(
                                            cursor.getString(indexName),
                                            cursor.getString(indexId),
                                            cursor.getDouble(indexLat),
                                            cursor.getDouble(indexLong)
                                    )
                            );
                        } while (cursor.moveToNext());

                        BBCLog.d("LocationManager", "Filtering " + list.size() + " items");

                        // The HashSet drops models that LocalNewsModel's equals and hashCode treat
                        // as equal, and the returned list loses the database order.
                        Set<LocalNewsModel> set = new HashSet<>();

                        for (LocalNewsModel model : list) {
                            double distance = LocationUtils.distance(
                                    model.lat,
                                    model.longi,
                                    latitude,
                                    longitude
                            );

                            // radiusKm * 1000 is int arithmetic, done before comparing with the
                            // double distance. A radius of 5 gives a threshold of 5000.
                            if (distance < radiusKm * 1000) {
                                BBCLog.d("LocationManager", String.format("Found item %s", model.toString()));

                                set.add(model);
                            }
                        }

                        return set.size() > 0 ? new ArrayList<>(set) : null;

                    } catch (final SQLException e) {
                        throw new DatabaseException(e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            });
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Cached local news model read failed", e);
            return null;
        }


    }

    @WorkerThread
    public List<FollowModel> getFollowed() {
        // Starts empty so that a failed read returns an empty list rather than null.
        List<FollowModel> followModels = new ArrayList<>();
        try {
            followModels.addAll(lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<List<FollowModel>>() {
                @Override
                protected List<FollowModel> execute(SQLiteDatabase database) throws DatabaseException {
                    List<FollowModel> follows = new ArrayList<>();
                    Cursor cursor = null;

                    try {
                        // Ordered by position, the list index setFollowed stored, so follows come
                        // back in the order they were saved.
                        cursor = database.query(
                                DatabaseQueries.Following.TABLE,
                                DatabaseQueries.Following.PROJECTION,
                                null,
                                null,
                                null,
                                null,
                                DatabaseContract.Following.Columns.POSITION);

                        if (cursor.moveToFirst()) {
                            do {
                                // These indices come from DatabaseQueries.Following and must match
                                // its PROJECTION order.
                                String contentId = cursor.getString(DatabaseQueries.Following.CONTENT_ID);
                                String followName = cursor.getString(DatabaseQueries.Following.NAME);

                                follows.add(new FollowModel(followName, contentId));

                            } while (cursor.moveToNext());
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    return follows;
                }
            }));
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Followed topics read failed", e);
        }
        return followModels;
    }

    /**
     * Maps each matching vpid to its stored watched and total durations. vpids with no row are
     * absent from the map.
     */
    @WorkerThread
    public HashMap<String, VideoHistory> getWatchedHistoryVideos(final String... vpids)
            throws DatabaseException {
        return lockManager.executeRead(new DatabaseLockManager.ReadLockedTask<HashMap<String, VideoHistory>>() {
            @Override
            protected HashMap<String, VideoHistory> execute(SQLiteDatabase database) throws DatabaseException {
                Cursor cursor = null;
                try {
                    // Builds one "vpid LIKE ?" per argument, joined by OR, with vpids bound in the
                    // same order. Two vpids give "vpid LIKE ? OR vpid LIKE ?". LIKE treats % and _
                    // as wildcards and ignores ASCII letter case.
                    String selection = "";
                    int count = 0;

                    for (String ignored : vpids) {
                        selection += DatabaseContract.VideoHistory.Columns.VPID + " LIKE ?";
                        if (count != vpids.length - 1) {
                            selection += " OR ";
                        }
                        count++;
                    }

                    // A distinct query grouped by vpid, so each vpid yields one row. ORDER BY date
                    // DESC sorts those rows newest first.
                    cursor = database.query(true,
                            DatabaseQueries.VideoHistory.TABLE, DatabaseQueries.VideoHistory.PROJECTION,
                            selection, vpids, DatabaseContract.VideoHistory.Columns.VPID, null,
                            DatabaseContract.VideoHistory.Columns.DATE + " DESC", null);
                    if (cursor != null) {
                        HashMap<String, VideoHistory> map = new HashMap<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            String vpid = cursor.getString(DatabaseQueries.VideoHistory.VPID);
                            long watchedDuration = cursor.getLong(DatabaseQueries.VideoHistory.WATCHED_DURATION);
                            long totalDuration = cursor.getLong(DatabaseQueries.VideoHistory.TOTAL_DURATION);
                            map.put(vpid, new VideoHistory(watchedDuration, totalDuration));
                        }
                        return map;
                    }
                } catch (final SQLException e) {
                    throw new DatabaseException(e);

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Replaces the whole following table in one transaction. All rows are deleted, then each
     * follow is inserted with position 0, 1, 2 and so on in list order. An empty list empties the
     * table, and if a statement throws, endTransaction rolls back and the old rows stay.
     */
    @WorkerThread
    public void setFollowed(final List<FollowModel> follows) {
        try {
            lockManager.executeWrite(new DatabaseLockManager.WriteLockedTask() {
                @Override
                protected void execute(SQLiteDatabase database) throws DatabaseException {
                    beginTransaction(database);

                    try {
                        int count = 0;

                        database.delete(DatabaseQueries.Following.TABLE, null, null);

                        // Insert the new entries
                        for (FollowModel follow : follows) {
                            ContentValues values = new ContentValues();
                            values.put(
                                    DatabaseContract.Following.Columns.CONTENT_ID,
                                    follow.getId());

                            values.put(
                                    DatabaseContract.Following.Columns.NAME,
                                    follow.getName());

                            values.put(
                                    DatabaseContract.Following.Columns.POSITION,
                                    count++);

                            database.insert(DatabaseQueries.Following.TABLE, null, values);
                        }

                        setTransactionSuccessful(database);
                    } finally {
                        endTransaction(database);
                    }
                }
            });
        } catch (DatabaseException e) {
            BBCLog.e(TAG, "Unable to set followed topics", e);
        }
    }

    private void endTransaction(SQLiteDatabase database) {
        database.endTransaction();
    }

    private void setTransactionSuccessful(SQLiteDatabase database) {
        database.setTransactionSuccessful();
    }

    /**
     * Begins in IMMEDIATE mode, so other connections can still read while this one writes. A
     * locked database is rethrown as ExecutorManager.CannotAcquireDatabaseLockException, which the
     * callers here do not catch.
     */
    private void beginTransaction(SQLiteDatabase database) {
        try {
            database.beginTransactionNonExclusive();
        } catch (SQLiteDatabaseLockedException ex) {
            throw new ExecutorManager.CannotAcquireDatabaseLockException();
        }
    }

    /**
     * A checked exception carrying either a message or the underlying SQLException. Its
     * constructors are package-private, so only this package creates it.
     */
    public static class DatabaseException extends Exception {
        private static final long serialVersionUID = 1L;

        DatabaseException(String detailMessage) {
            super(detailMessage);
        }

        DatabaseException(Throwable throwable) {
            super(throwable);
        }
    }
}
