/*
 * The Room database that holds the read_content table. createOpenHelper supplies callbacks that
 * create the schema at version 1, fire the builder's callbacks and check the table's shape after a
 * migration. The invalidation tracker watches read_content, which lets the DAO's Observable
 * re-query on writes. readContentDao builds one DAO per database, lazily, the first time it is
 * requested.
 */
package uk.co.quarator.chrysalis.readstate.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import uk.co.quarator.chrysalis.readstate.data.room.dao.ReadContentDao;
import uk.co.quarator.chrysalis.readstate.data.room.dao.ReadContentDao_Impl;

public final class ReadContentRoomDatabase_Impl extends ReadContentRoomDatabase {
  /**
   * volatile makes a fully built DAO visible to threads that read the field outside the lock.
   */
  private volatile ReadContentDao _readContentDao;

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `read_content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the deletions out of the write-ahead log. VACUUM runs only outside a
      // transaction, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // read_content is the only table tracked, so DAO observers can only name that table.
    return new InvalidationTracker(this, "read_content");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to the delegate is the schema version. Raising it without a migration
    // makes Room fail or rebuild the database, depending on the builder's settings.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key allows one row per user and content pair. The DAO's INSERT OR
        // REPLACE relies on this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_content` (`user_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `read_timestamp` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `content_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, the stored identity is compared with the one passed to RoomOpenHelper. A
        // mismatch stops the database from opening as it is.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6f1e3c0e5a9b4d2a8c7f1b0d3e5a7c9b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `read_content`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the builder. It is null when none were
        // added.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, so the tracker works on this open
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
        // The last argument is each column's position in the primary key: 1 and 2 for the two key
        // columns, 0 for read_timestamp, which is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsReadContent = new HashMap<String, TableInfo.Column>(3);
        _columnsReadContent.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        _columnsReadContent.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 2));
        _columnsReadContent.put("read_timestamp", new TableInfo.Column("read_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadContent = new TableInfo("read_content", _columnsReadContent, _foreignKeysReadContent, _indicesReadContent);
        final TableInfo _existingReadContent = TableInfo.read(_db, "read_content");
        // Any difference in columns, types, nullability or key positions throws. The message shows
        // both the expected and the found table.
        if (! _infoReadContent.equals(_existingReadContent)) {
          throw new IllegalStateException("Migration didn't properly handle read_content(uk.co.quarator.chrysalis.readstate.data.room.entity.ReadContentEntity).\n"
                  + " Expected:\n" + _infoReadContent + "\n"
                  + " Found:\n" + _existingReadContent);
        }
      }
    }, "6f1e3c0e5a9b4d2a8c7f1b0d3e5a7c9b", "2b4d6f8a0c1e3a5c7e9b1d3f5a7c9e1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration creates the helper, so the backing SQLite
    // implementation can be swapped.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public ReadContentDao readContentDao() {
    // This is double-checked locking. The first read avoids taking the lock once the DAO exists,
    // and the second check inside the lock stops two threads from each creating one.
    if (_readContentDao != null) {
      return _readContentDao;
    } else {
      synchronized(this) {
        if(_readContentDao == null) {
          _readContentDao = new ReadContentDao_Impl(this);
        }
        return _readContentDao;
      }
    }
  }
}
