/*
 * Reads one flag column for a single ID, as HistoryDaoImpl.getFavourite uses it, and returns it as
 * a Boolean. The result is null when no row has that ID or the value is SQL NULL; otherwise it is
 * true for any non-zero value. Both the cursor and the statement are released in finally, because
 * each call is given a fresh statement.
 */
package history;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class FlagQueryCallable implements Callable<Boolean> {
    public final HistoryDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public FlagQueryCallable(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery statement) {
        this.owner = historyDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        Cursor cursor = owner.database.query(statement);
        try {
            Boolean result = null;
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
