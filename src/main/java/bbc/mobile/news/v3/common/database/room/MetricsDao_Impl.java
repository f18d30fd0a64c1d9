/*
 * Reads and writes topic_metrics rows through a RoomDatabase. insert passes one
 * MetricsDatabaseModel to an insert-or-replace adapter inside its own transaction. getAll and
 * getByCPSId run read queries and copy each cursor row into a new model through its setters. Both
 * readers close the cursor and release the pooled statement in finally blocks, even when mapping
 * throws.
 */
package bbc.mobile.news.v3.common.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MetricsDao_Impl implements MetricsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; it holds the insert SQL and the rule for binding a model to it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMetricsDatabaseModel;

  public MetricsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricsDatabaseModel = new EntityInsertionAdapter<MetricsDatabaseModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id; any other
        // id replaces the row with that id. OR REPLACE also applies to the unique cps_id index.
        // Example: inserting id 0 with cps_id "a" while row 7 holds cps_id "a" deletes row 7 and
        // adds a row with a new id.
        return "INSERT OR REPLACE INTO `topic_metrics`(`id`,`name`,`cps_id`,`last_visited`,`visit_count`,`score`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricsDatabaseModel value) {
        // Parameter indices start at 1 and follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        // Name and cps_id may be null, and bindString does not take null, so null is bound
        // explicitly.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCpsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpsId());
        }
        stmt.bindLong(4, value.getLastVisited());
        stmt.bindLong(5, value.getVisitCount());
        stmt.bindLong(6, value.getScore());
      }
    };
  }

  @Override
  public void insert(MetricsDatabaseModel model) {
    // If the insert throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetricsDatabaseModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MetricsDatabaseModel> getAll() {
    // Only rows with a score above 5 come back, highest first; a score of exactly 5 is left out,
    // and rows with equal scores have no defined order.
    final String _sql = "SELECT * FROM topic_metrics WHERE score > 5  ORDER BY score DESC";
    // No bind arguments; the statement comes from a shared pool and is released in finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once by name, so the mapping does not rely on the column
      // order of SELECT *.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCpsId = _cursor.getColumnIndexOrThrow("cps_id");
      final int _cursorIndexOfLastVisited = _cursor.getColumnIndexOrThrow("last_visited");
      final int _cursorIndexOfVisitCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      // An empty result gives an empty list, never null.
      final List<MetricsDatabaseModel> _result = new ArrayList<MetricsDatabaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MetricsDatabaseModel _item;
        _item = new MetricsDatabaseModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCpsId;
        _tmpCpsId = _cursor.getString(_cursorIndexOfCpsId);
        _item.setCpsId(_tmpCpsId);
        final long _tmpLastVisited;
        _tmpLastVisited = _cursor.getLong(_cursorIndexOfLastVisited);
        _item.setLastVisited(_tmpLastVisited);
        final int _tmpVisitCount;
        _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
        _item.setVisitCount(_tmpVisitCount);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MetricsDatabaseModel getByCPSId(String cpsId) {
    final String _sql = "SELECT * FROM topic_metrics WHERE cps_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cpsId is bound as NULL; since = never matches NULL in SQL, no row comes back and the
    // method returns null.
    if (cpsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpsId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCpsId = _cursor.getColumnIndexOrThrow("cps_id");
      final int _cursorIndexOfLastVisited = _cursor.getColumnIndexOrThrow("last_visited");
      final int _cursorIndexOfVisitCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final MetricsDatabaseModel _result;
      // cps_id is unique, so at most one row can match; if there is none, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new MetricsDatabaseModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCpsId;
        _tmpCpsId = _cursor.getString(_cursorIndexOfCpsId);
        _result.setCpsId(_tmpCpsId);
        final long _tmpLastVisited;
        _tmpLastVisited = _cursor.getLong(_cursorIndexOfLastVisited);
        _result.setLastVisited(_tmpLastVisited);
        final int _tmpVisitCount;
        _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisitCount);
        _result.setVisitCount(_tmpVisitCount);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
