/*
 * Creates and upgrades the app's SQLite database through SQLiteOpenHelper. SQLiteOpenHelper calls
 * onCreate for a new file and onUpgrade when the stored version is below CURRENT_DATABASE_VERSION.
 * onCreate builds the following, location and video history tables with IF NOT EXISTS, so running
 * it again leaves existing tables as they are. onUpgrade applies each needed step in ascending
 * version order and then calls onCreate. Only the following table keeps its data through a step;
 * the other steps drop tables.
 */
package bbc.mobile.news.v3.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.ArrayList;

/**
 * Helper class to give access to the database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final static String logTag = DatabaseHelper.class.getSimpleName();

    /**
     * Database version. Increment every time the database schema changes
     */
    public final static int CURRENT_DATABASE_VERSION = 31;

    /**
     * Name of the database
     */
    public final static String DATABASE_NAME = "database2.db";

    /**
     * Constructor
     *
     * @param context the android context
     */
    public DatabaseHelper(Context context) {
        // The version passed here is what SQLiteOpenHelper compares with the stored one to choose
        // onCreate or onUpgrade. That happens when the database is first opened, not in this
        // constructor.
        super(context, DATABASE_NAME, null, CURRENT_DATABASE_VERSION);

        // setWriteAheadLoggingEnabled exists from API 16, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setWriteAheadLoggingEnabled(true);
        }
    }

    /**
     * Counts rows in sqlite_master for the name. A null name, a null database or a closed database
     * yields false without querying.
     */
    private boolean tableExists(SQLiteDatabase database, String table) {
        if (table == null || database == null || !database.isOpen()) {
            return false;
        }
        // Type and name are bound as arguments, so the name needs no quoting. Type 'table' leaves
        // out indexes and views of the same name.
        String query = "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?";
        Cursor cursor = database.rawQuery(query, new String[]{"table", table});
        if (!cursor.moveToFirst()) {
            return false;
        }
        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        BBCLog.d(logTag, "onCreate()");
        ArrayList<String> creationCommands = new ArrayList<>();

        creationCommands.add(
                "CREATE TABLE IF NOT EXISTS "
                        + DatabaseQueries.Following.TABLE
                        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "content_id BLOB, "
                        + "position INTEGER, "
                        + "name TEXT )"
        );

        // lat and long are declared INTEGER but receive doubles. With SQLite's INTEGER affinity a
        // fractional value stays stored as REAL, so getDouble reads it back intact.
        creationCommands.add(
                "CREATE TABLE IF NOT EXISTS "
                        + DatabaseQueries.Location.TABLE
                        + "(_id INTEGER PRIMARY KEY,"
                        + "id TEXT,"
                        + "name TEXT,"
                        + "fetched INTEGER,"
                        + "lat INTEGER,"
                        + "long INTEGER)"
        );

        // date defaults to CURRENT_TIMESTAMP, a UTC 'YYYY-MM-DD HH:MM:SS' text. That text sorts in
        // time order, which ORDER BY date DESC relies on.
        creationCommands.add(
                "CREATE TABLE IF NOT EXISTS "
                        + DatabaseQueries.VideoHistory.TABLE
                        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "vpid TEXT NOT NULL,"
                        + "watched_duration INTEGER NOT NULL,"
                        + "total_duration INTEGER NOT NULL,"
                        + "date DEFAULT CURRENT_TIMESTAMP)"
        );

        for (String command : creationCommands) {
            BBCLog.v(logTag, "Executing: " + command);
            sqLiteDatabase.execSQL(command);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        BBCLog.d(logTag, "onUpgrade() from " + oldVersion + " to " + newVersion);

        // Steps run oldest first and add up. From version 26 all four run; from 29 only the
        // migration and the metrics drop; from 30 only the last step. Each drop uses IF EXISTS, so
        // a table that is already gone is skipped.
        if (oldVersion < 27) {
            dropMetricsTable(database);
        }
        if (oldVersion < 28) {
            dropNotificationsTable(database);
        }
        if (oldVersion < 30) {
            migrateFollowingAndDropObsoleteTables(database);
        }
        if (oldVersion < 31) {
            dropLegacyMetricsTable(database);
        }

        // Runs last so that any table still missing, such as following when it never existed, is
        // created with the current schema.
        onCreate(database);
    }

    private void dropMetricsTable(SQLiteDatabase database) {
        // Drop unused tables:
        String dropMetrics = "DROP TABLE IF EXISTS metrics";
        database.execSQL(dropMetrics);
    }

    private void dropNotificationsTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS notifications");
    }

    /**
     * Copies following into following2, drops the original and renames the copy, then drops
     * obsolete tables. If any statement throws, endTransaction runs without
     * setTransactionSuccessful and everything rolls back.
     */
    private void migrateFollowingAndDropObsoleteTables(SQLiteDatabase database) {
        final String following2 = "following2";

        try {
            database.beginTransaction();

            String following = "following";
            if (tableExists(database, following)) {
                // There is no IF NOT EXISTS here, so an existing following2 makes this throw and
                // roll back the whole step.
                database.execSQL("CREATE TABLE "
                        + following2
                        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + DatabaseContract.Following.Columns.CONTENT_ID + " BLOB,"
                        + DatabaseContract.Following.Columns.POSITION + " INTEGER, "
                        + DatabaseContract.Following.Columns.NAME + " TEXT )");

                // _id is not copied, so AUTOINCREMENT assigns fresh ids in the new table.
                database.execSQL("INSERT INTO "
                        + following2
                        + "("+ DatabaseContract.Following.Columns.CONTENT_ID+","
                        + DatabaseContract.Following.Columns.POSITION +","
                        + DatabaseContract.Following.Columns.NAME
                        + ")"
                        + "SELECT "
                        +  DatabaseContract.Following.Columns.CONTENT_ID +","
                        + DatabaseContract.Following.Columns.POSITION +","
                        + DatabaseContract.Following.Columns.NAME
                        + " FROM "
                        + following
                        + ";");

                database.execSQL("DROP TABLE " + following);
                database.execSQL("ALTER TABLE "
                        + following2
                        + " RENAME TO "
                        + following
                        + ";");
            }

            database.execSQL("DROP TABLE IF EXISTS following_remote");
            database.execSQL("DROP TABLE IF EXISTS requests");

            database.execSQL("DROP TABLE IF EXISTS " + DatabaseContract.Content.TABLE);
            database.execSQL("DROP TABLE IF EXISTS relations");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void dropLegacyMetricsTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS metrics");
    }
}
