package history;

import java.util.concurrent.Callable;

import history2.HistoryItem;

import kotlin.Unit;

/**
 * Rewrites the row with the item's ID through the update adapter, in its own transaction.
 */
public final class UpdateItemCallable implements Callable<Unit> {
    public final HistoryDaoImpl dao;
    public final HistoryItem entity;

    public UpdateItemCallable(HistoryDaoImpl historyDaoImpl, HistoryItem historyItem) {
        this.dao = historyDaoImpl;
        this.entity = historyItem;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
