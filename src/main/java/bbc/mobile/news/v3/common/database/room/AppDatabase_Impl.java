/*
 * Room database implementation backing one table, topic_metrics. createOpenHelper installs a
 * version 1 RoomOpenHelper delegate that creates, drops and validates that schema; on open it
 * stores the connection and starts the invalidation tracker before any registered callbacks run.
 * clearAllTables empties the table in a transaction and then compacts the file. metricsDao builds
 * one MetricsDao_Impl on first use and hands that same instance to every later caller.
 */
package bbc.mobile.news.v3.common.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked first check in metricsDao sees an instance fully published by another
   * thread.
   */
  private volatile MetricsDao _metricsDao;

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `topic_metrics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletion is written out of the write-ahead
      // log before VACUUM; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "topic_metrics");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity hash stored in room_master_table with the first string
    // passed after this delegate; the insert below writes that same value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic_metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `cps_id` TEXT, `last_visited` INTEGER NOT NULL, `visit_count` INTEGER NOT NULL, `score` INTEGER NOT NULL)");
        // Unique on cps_id, so two rows never share one; with the INSERT OR REPLACE used by the
        // DAO, a second row with the same cps_id replaces the first.
        _db.execSQL("CREATE UNIQUE INDEX `index_topic_metrics_cps_id` ON `topic_metrics` (`cps_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2af90d2ee4bbe0652cfb8ba86a377c1f\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `topic_metrics`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so that they and later queries use this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: each boolean is NOT NULL and each trailing number is the primary-key
        // position, 1 for id and 0 for the rest, matching the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsTopicMetrics = new HashMap<String, TableInfo.Column>(6);
        _columnsTopicMetrics.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopicMetrics.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTopicMetrics.put("cps_id", new TableInfo.Column("cps_id", "TEXT", false, 0));
        _columnsTopicMetrics.put("last_visited", new TableInfo.Column("last_visited", "INTEGER", true, 0));
        _columnsTopicMetrics.put("visit_count", new TableInfo.Column("visit_count", "INTEGER", true, 0));
        _columnsTopicMetrics.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicMetrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicMetrics = new HashSet<TableInfo.Index>(1);
        _indicesTopicMetrics.add(new TableInfo.Index("index_topic_metrics_cps_id", true, Arrays.asList("cps_id")));
        final TableInfo _infoTopicMetrics = new TableInfo("topic_metrics", _columnsTopicMetrics, _foreignKeysTopicMetrics, _indicesTopicMetrics);
        final TableInfo _existingTopicMetrics = TableInfo.read(_db, "topic_metrics");
        // After a migration, any difference in columns, types, nullability, the index or foreign
        // keys stops the open, with both schemas in the message.
        if (! _infoTopicMetrics.equals(_existingTopicMetrics)) {
          throw new IllegalStateException("Migration didn't properly handle topic_metrics(bbc.mobile.news.v3.common.database.room.MetricsDatabaseModel).\n"
                  + " Expected:\n" + _infoTopicMetrics + "\n"
                  + " Found:\n" + _existingTopicMetrics);
        }
      }
    }, "2af90d2ee4bbe0652cfb8ba86a377c1f", "6ac2948a190109069c00cfb2a2c5909f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public MetricsDao metricsDao() {
    // Double-checked locking: once the DAO exists, callers skip the lock; the second check inside
    // the lock stops two threads from each creating one.
    if (_metricsDao != null) {
      return _metricsDao;
    } else {
      synchronized(this) {
        if(_metricsDao == null) {
          _metricsDao = new MetricsDao_Impl(this);
        }
        return _metricsDao;
      }
    }
  }
}
