/*
 * Runs the owner's shared deleteAdapter statement with the row ID bound at index 1. It runs inside
 * a transaction that is committed only when executeUpdateDelete returns without throwing.
 * HistoryDaoImpl.deleteById hands this callable to CoroutinesRoom.execute.
 */
package history;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable<kotlin.Unit> {
    public final HistoryDaoImpl owner;
    public final int id;

    public DeleteByIdCallable(HistoryDaoImpl historyDaoImpl, int id) {
        this.owner = historyDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = owner.deleteAdapter.acquire();
        statement.bindLong(1, id);
        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
            owner.deleteAdapter.release(statement);
        }
    }
}
