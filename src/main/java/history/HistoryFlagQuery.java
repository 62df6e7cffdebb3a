/*
 * Runs a prepared Room query and turns the first column of its first row into a Boolean: nonzero
 * gives true, zero gives false. The cursor is closed and the query released whether reading
 * succeeds or throws, so the query object should not be reused after call returns.
 */
package history;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class HistoryFlagQuery implements Callable<Boolean> {
    public final HistoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HistoryFlagQuery(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery statement) {
        this.dao = historyDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() {
        Cursor cursor = this.dao.database.query(this.statement);
        Boolean bool = null;
        try {
            // The first column of the first row, read as a nullable boolean.
            if (cursor.moveToFirst()) {
                Integer num = null;
                // An empty result and a NULL value both give null rather than false; a stored 2
                // gives true.
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
                if (num != null) {
                    bool = Boolean.valueOf(num.intValue() != 0);
                }
            }
            return bool;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
