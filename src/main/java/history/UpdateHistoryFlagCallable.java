package history;

import java.util.concurrent.Callable;

/**
 * Sets one row's flag by ID in its own transaction.
 */
public final class UpdateHistoryFlagCallable implements Callable<Object> {
    public final HistoryDaoImpl owner;
    public final int id;
    public final boolean flag;

    public UpdateHistoryFlagCallable(HistoryDaoImpl historyDaoImpl, boolean flag, int id) {
        this.owner = historyDaoImpl;
        this.flag = flag;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Binds the flag at slot 1 and the ID at slot 2, matching that statement's placeholder
        // order.
        w2.e_2 statement = owner.itemSelectedUpdater.a();
        statement.E(1, this.flag ? 1L : 0L);
        statement.E(2, id);
        owner.database.c();
        try {
            statement.p();
            owner.database.l();
            return na.k_2.a;
        } finally {
            // Ends the transaction before returning the statement, even when execution throws.
            owner.database.h();
            owner.itemSelectedUpdater.c(statement);
        }
    }
}
