package history;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

import entity.HistoryItem;

import qa.d_2;

import sa.h_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import s2.p_2;
import s2.r_2;
import s2.s_2;

/**
 * Hand-written queries over history_table; each write runs inside its own transaction.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final p_2 database;
    public final HistoryInsertAdapter insertAdapter;
    public final HistoryUpdateAdapter updateAdapter;
    public final ItemSelectedStatement itemSelectedUpdater;
    public final HistoryFlagStatement historyFlagUpdater;
    public final DeleteByIdStatement deleteAdapter;

    public HistoryDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new HistoryInsertAdapter(appDatabase);
        this.updateAdapter = new HistoryUpdateAdapter(appDatabase);
        // These flags are created and discarded; nothing holds them.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.itemSelectedUpdater = new ItemSelectedStatement(appDatabase);
        this.historyFlagUpdater = new HistoryFlagStatement(appDatabase);
        this.deleteAdapter = new DeleteByIdStatement(appDatabase);
    }

    @Override
    public Object insertItem(final HistoryItem item, d_2<? super na.k_2> continuation) {
        return t0_2.t(database, new Callable<na.k_2>() {
            @Override
            public na.k_2 call() {
                // Begin, mark successful, then end in finally: a throw before the success mark
                // rolls the write back.
                database.c();
                try {
                    // Goes through the update adapter, so a row whose key does not exist yet is
                    // not added.
                    HistoryUpdateAdapter adapter = updateAdapter;
                    w2.e_2 statement = adapter.a();
                    try {
                        adapter.d(statement, item);
                        statement.p();
                    } finally {
                        // Returns the statement to the adapter even if execution throws, so it can
                        // be reused.
                        adapter.c(statement);
                    }
                    database.l();
                    return na.k_2.a;
                } finally {
                    database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateItem(HistoryItem historyItem, h_2 continuation) {
        return t0_2.t(database, new UpdateItemCallable(this, historyItem), continuation);
    }

    @Override
    public Object deleteById(int id, h_2 continuation) {
        return t0_2.t(database, new DeleteByIdCallable(this, id), continuation);
    }

    @Override
    public Object deselectItem(int id, m9.d_2 continuation) {
        return t0_2.t(database, new UpdateItemSelectedCallable(this, id), continuation);
    }

    @Override
    public s_2 observeHistory() {
        final r_2 statement = r_2.j(1, "SELECT * FROM history_table WHERE isHistory = ?");
        // Flags are stored as integers, so 1 selects rows where the flag is set.
        statement.E(1, 1);
        // The result reruns whenever history_table changes; the statement is released only when
        // the callable is finalised.
        return database.e.b(new String[]{"history_table"}, new HistoryListCallable(this, statement));
    }

    @Override
    public s_2 observeFavourites() {
        final r_2 statement = r_2.j(1, "SELECT * FROM history_table WHERE isFavourite = ?");
        statement.E(1, 1);
        return database.e.b(new String[]{"history_table"}, new FavouriteListCallable(this, statement));
    }

    @Override
    public Object getHistoryFlag(int id, h_2 continuation) {
        final r_2 statement = r_2.j(1, "SELECT isHistory FROM history_table WHERE ID = ?");
        statement.E(1, id);
        // A row that is missing or has a null value yields null rather than false.
        return t0_2.s(database, new CancellationSignal(), new HistoryFlagQueryCallable(this, statement), continuation);
    }

    @Override
    public Object getFavourite(int id, h_2 continuation) {
        final r_2 statement = r_2.j(1, "SELECT isFavourite FROM history_table WHERE ID = ?");
        statement.E(1, id);
        // Null when no row has that ID or its value is null.
        return t0_2.s(database, new CancellationSignal(), new FlagQueryCallable(this, statement), continuation);
    }

    @Override
    public ArrayList getAllHistory() {
        final r_2 statement = r_2.j(0, "SELECT * FROM history_table");
        // Checks the database may be used on this thread before querying.
        this.database.b();
        final Cursor cursor = database.k(statement);
        try {
            int columnIndexOrThrow = u2.b_2.a(cursor, "ID");
            int columnIndexOrThrow2 = u2.b_2.a(cursor, "parent_langName");
            int columnIndexOrThrow3 = u2.b_2.a(cursor, "parent_langCode");
            int columnIndexOrThrow4 = u2.b_2.a(cursor, "parent_plainText");
            int columnIndexOrThrow5 = u2.b_2.a(cursor, "parent_langSpeech");
            int columnIndexOrThrow6 = u2.b_2.a(cursor, "child_langName");
            int columnIndexOrThrow7 = u2.b_2.a(cursor, "child_langCode");
            int columnIndexOrThrow8 = u2.b_2.a(cursor, "child_plainText");
            int columnIndexOrThrow9 = u2.b_2.a(cursor, "child_langSpeech");
            int columnIndexOrThrow10 = u2.b_2.a(cursor, "isItemSelected");
            int columnIndexOrThrow11 = u2.b_2.a(cursor, "isHistory");
            int columnIndexOrThrow12 = u2.b_2.a(cursor, "isFavourite");
            // Sized from the row count, so an empty table returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean isFavourite = false;
                int id = cursor.getInt(columnIndexOrThrow);
                // Text columns may be null; integer flags are read as 0 or non-zero, so NULL reads
                // as false.
                String parentLangName = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String parentLangCode = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String parentPlainText = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                boolean parentLangSpeech = cursor.getInt(columnIndexOrThrow5) != 0;
                String childLangName = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String childLangCode = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String childPlainText = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                boolean childLangSpeech = cursor.getInt(columnIndexOrThrow9) != 0;
                boolean isItemSelected = cursor.getInt(columnIndexOrThrow10) != 0;
                boolean isHistory = cursor.getInt(columnIndexOrThrow11) != 0;
                if (cursor.getInt(columnIndexOrThrow12) != 0) {
                    isFavourite = true;
                }
                arrayList.add(new HistoryItem(id, parentLangName, parentLangCode, parentPlainText, parentLangSpeech, childLangName, childLangCode, childPlainText, childLangSpeech, isItemSelected, isHistory, isFavourite));
            }
            return arrayList;
        } finally {
            // The statement is released here because it is built fresh for each call.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Object setHistoryFlag(int id, d_2 continuation, boolean isHistory) {
        return t0_2.t(database, new UpdateHistoryFlagCallable(this, isHistory, id), continuation);
    }
}
