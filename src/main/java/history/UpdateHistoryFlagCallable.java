/*
 * Writes one history flag for one row, as the body that HistoryDaoImpl.setHistoryFlag hands to
 * CoroutinesRoom.execute. The shared historyFlagUpdater statement is bound with the flag as 1 or 0
 * at index 1 and the ID at index 2. It runs inside a transaction and is released in finally,
 * whether or not the update succeeds.
 */
package history;

import java.util.concurrent.Callable;

public final class UpdateHistoryFlagCallable implements Callable<kotlin.Unit> {
    public final HistoryDaoImpl owner;
    public final int id;
    public final boolean flag;

    public UpdateHistoryFlagCallable(HistoryDaoImpl historyDaoImpl, boolean flag, int id) {
        this.owner = historyDaoImpl;
        this.flag = flag;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = owner.historyFlagUpdater.acquire();
        statement.bindLong(1, this.flag ? 1L : 0L);
        statement.bindLong(2, id);
        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
            owner.historyFlagUpdater.release(statement);
        }
    }
}
