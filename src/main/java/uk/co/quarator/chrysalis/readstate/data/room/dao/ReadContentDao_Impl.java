/*
 * Room data access for the read_content table, which records when a user read a piece of content.
 * The insert and delete methods return Completables that do nothing until subscribed; each then
 * runs its statement inside a transaction. The single-row lookup runs synchronously on the calling
 * thread. The per-user list is an Observable that re-runs its query on the io scheduler whenever
 * Room reports read_content as changed. Both reads build their rows through readAll.
 */
package uk.co.quarator.chrysalis.readstate.data.room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import uk.co.quarator.chrysalis.readstate.data.room.entity.ReadContentEntity;

public final class ReadContentDao_Impl implements ReadContentDao {
  /**
   * Every query and transaction goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadContentEntity> __insertionAdapterOfReadContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReadContentOlderThan;

  public ReadContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadContentEntity = new EntityInsertionAdapter<ReadContentEntity>(__db) {
      @Override
      public String createQuery() {
        // The table's primary key is (user_id, content_id). Reading the same content again
        // therefore replaces the earlier row and its timestamp instead of adding a second row.
        return "INSERT OR REPLACE INTO `read_content` (`user_id`,`content_id`,`read_timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadContentEntity value) {
        // The bind indices are 1-based and follow the column order in the INSERT.
        stmt.bindString(1, value.getUserId());
        stmt.bindString(2, value.getContentId());
        stmt.bindLong(3, value.getReadTimestamp());
      }
    };
    this.__preparedStmtOfDeleteReadContentOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so a row whose timestamp equals the bound value is
        // kept.
        return "DELETE FROM read_content WHERE read_timestamp < ?";
      }
    };
  }

  @Override
  public Completable insert(final ReadContentEntity readContentEntity) {
    // fromAction defers the work. Calling insert only builds the Completable, and every
    // subscription runs the insert again.
    return Completable.fromAction(() -> {
      // If setTransactionSuccessful is not reached, endTransaction in the finally block rolls the
      // insert back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfReadContentEntity.insert(readContentEntity);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable deleteReadContentOlderThan(final long olderThan) {
    return Completable.fromAction(() -> {
      // The shared statement is reused across calls. It is released in the finally block so the
      // next call can acquire it, even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadContentOlderThan.acquire();
      _stmt.bindLong(1, olderThan);
      __db.beginTransaction();
      try {
        // If the delete fails, the transaction is rolled back and the Completable reports the
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteReadContentOlderThan.release(_stmt);
      }
    });
  }

  @Override
  public ReadContentEntity getReadStateForContent(final String contentId, final String hashedUserId) {
    // The query uses LIKE, not equality. In SQLite, LIKE treats % and _ in the bound values as
    // wildcards and ignores case for ASCII letters.
    final String _sql = "SELECT * FROM read_content WHERE content_id LIKE ? AND user_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, contentId);
    _statement.bindString(2, hashedUserId);
    // The query runs synchronously on the calling thread, with no scheduler involved.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final List<ReadContentEntity> _result = readAll(_cursor);
      // If no row matches, the method returns null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      // The cursor and the pooled query are freed even when reading the rows throws.
      _statement.release();
    }
  }

  /**
   * Emits the user's rows when subscribed and again each time read_content changes, until
   * disposed.
   */
  @Override
  public Observable<List<ReadContentEntity>> getAllReadContentForUser(final String userId) {
    // The inner query keeps the 100 newest rows for the user, and the outer query puts them in
    // oldest-first order. For example, with 150 rows the 50 oldest are dropped and the rest are
    // returned in ascending timestamp order.
    final String _sql = "SELECT * FROM (SELECT * FROM read_content WHERE user_id = ? ORDER BY read_timestamp DESC LIMIT 100) ORDER BY read_timestamp ASC";
    // The emitted values only act as triggers; the map step below ignores them and runs the query
    // again each time.
    final Observable<Object> _changes = Observable.create(emitter -> {
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("read_content") {
        @Override
        public void onInvalidated(Set<String> tables) {
          emitter.onNext(tables);
        }
      };
      // The observer watches read_content. Any write through insert or delete makes Room
      // invalidate the table, which emits again.
      __db.getInvalidationTracker().addObserver(_observer);
      // Disposing the subscription unregisters the observer. Without this, the tracker would keep
      // a reference to the emitter.
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(_observer));
      // This first emission makes subscribers get the current rows straight away, without waiting
      // for a change.
      emitter.onNext(_sql);
    });
    // Registering the observer and every re-query both happen on io threads. Subscribers receive
    // lists there as well, unless they switch threads themselves.
    return _changes.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(_change -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, userId);
      final Cursor _cursor = __db.query(_statement, null);
      try {
        return readAll(_cursor);
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  private static List<ReadContentEntity> readAll(Cursor _cursor) {
    // Column indices are looked up once per cursor. getColumnIndexOrThrow throws if the table
    // lacks a column, so a schema mismatch surfaces here.
    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
    final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("content_id");
    final int _cursorIndexOfReadTimestamp = _cursor.getColumnIndexOrThrow("read_timestamp");
    // The list is sized from the cursor's row count. An empty cursor gives an empty list.
    final List<ReadContentEntity> _result = new ArrayList<ReadContentEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new ReadContentEntity(_cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfContentId), _cursor.getLong(_cursorIndexOfReadTimestamp)));
    }
    return _result;
  }
}
