package history;

import java.util.concurrent.Callable;

/**
 * Deletes one row by ID; an unknown ID changes nothing and still completes.
 */
public final class DeleteByIdCallable implements Callable<Object> {
    public final HistoryDaoImpl owner;
    public final int id;

    public DeleteByIdCallable(HistoryDaoImpl historyDaoImpl, int id) {
        this.owner = historyDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The ID is the statement's only placeholder.
        w2.e_2 statement = owner.deleteAdapter.a();
        statement.E(1, id);
        owner.database.c();
        try {
            statement.p();
            owner.database.l();
            return na.k_2.a;
        } finally {
            // Ends the transaction before handing the statement back, even on failure.
            owner.database.h();
            owner.deleteAdapter.c(statement);
        }
    }
}
