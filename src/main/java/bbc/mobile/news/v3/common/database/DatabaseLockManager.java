/*
 * Serialises database access inside the process: any number of read tasks may run at once, while a
 * write task waits for them and runs alone. Each execute call takes the matching lock, opens the
 * database with write-ahead logging, hands it to the task, and releases the lock in finally even
 * when the task throws. Calling executeWrite from a thread that holds the read lock blocks
 * forever, since ReentrantReadWriteLock cannot upgrade a read lock.
 */
package bbc.mobile.news.v3.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class DatabaseLockManager {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    private final DatabaseHelper databaseHelper;

    public DatabaseLockManager(final Context context) {

        // Uses the application context, so the helper keeps no shorter-lived context alive.
        this.databaseHelper = new DatabaseHelper(context.getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.databaseHelper.setWriteAheadLoggingEnabled(true);
        }
    }

    public final <T> T  executeRead(ReadLockedTask<T> task) throws DatabaseManager.DatabaseException {
        readLock.lock();
        try {
            return task.execute(openReadableDatabase());
        } finally {
            readLock.unlock();
        }
    }

    public final void executeWrite(WriteLockedTask task) throws DatabaseManager.DatabaseException {
        writeLock.lock();
        try {
            task.execute(openWritableDatabase());
        } finally {
            writeLock.unlock();
        }
    }

    private SQLiteDatabase openWritableDatabase() {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        database.enableWriteAheadLogging();
        return database;
    }

    private SQLiteDatabase openReadableDatabase() {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        database.enableWriteAheadLogging();
        return database;
    }

    public abstract static class WriteLockedTask {
        protected abstract void execute(SQLiteDatabase database) throws DatabaseManager.DatabaseException;
    }

    public abstract static class ReadLockedTask<T> {
        protected abstract T execute(SQLiteDatabase database) throws DatabaseManager.DatabaseException;
    }
}
