package history;

import java.util.concurrent.Callable;

/**
 * Always writes false for the given ID, since the flag is fixed in the constructor.
 */
public final class UpdateItemSelectedCallable implements Callable<Object> {
    public final HistoryDaoImpl owner;
    public final int id;
    public final boolean flag;

    public UpdateItemSelectedCallable(HistoryDaoImpl historyDaoImpl, int id) {
        this.owner = historyDaoImpl;
        this.flag = false;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The flag is bound first and the ID second; the statement's placeholders must follow that
        // order.
        w2.e_2 statement = owner.historyFlagUpdater.a();
        statement.E(1, this.flag ? 1L : 0L);
        statement.E(2, id);
        owner.database.c();
        try {
            statement.p();
            owner.database.l();
            return na.k_2.a;
        } finally {
            // Ends the transaction and returns the statement whether or not execution succeeded.
            owner.database.h();
            owner.historyFlagUpdater.c(statement);
        }
    }
}
