/*
 * Runs the owner's itemSelectedUpdater statement for one row inside a transaction, for
 * HistoryDaoImpl.deselectItem. Because the constructor fixes flag to false, index 1 is always
 * bound to 0 and index 2 to the ID. The statement goes back to the updater in finally, after the
 * transaction ends.
 */
package history;

import java.util.concurrent.Callable;

public final class UpdateItemSelectedCallable implements Callable<kotlin.Unit> {
    public final HistoryDaoImpl owner;
    public final int id;
    public final boolean flag;

    public UpdateItemSelectedCallable(HistoryDaoImpl historyDaoImpl, int id) {
        this.owner = historyDaoImpl;
        this.flag = false;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = owner.itemSelectedUpdater.acquire();
        statement.bindLong(1, this.flag ? 1L : 0L);
        statement.bindLong(2, id);
        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
            owner.itemSelectedUpdater.release(statement);
        }
    }
}
