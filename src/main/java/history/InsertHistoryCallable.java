/*
 * Inserts one HistoryItem through the DAO's insert adapter inside a transaction and returns Unit.
 * The transaction is ended in finally and is marked successful only after insert returns, so a
 * failing insert commits nothing.
 */
package history;

import java.util.concurrent.Callable;


import kotlin.Unit;

public final class InsertHistoryCallable implements Callable<Unit> {
    public final HistoryDaoImpl dao;
    public final HistoryItem entity;

    public InsertHistoryCallable(HistoryDaoImpl historyDaoImpl, HistoryItem historyItem) {
        this.dao = historyDaoImpl;
        this.entity = historyItem;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
