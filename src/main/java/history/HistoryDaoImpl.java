/*
 * Implements HistoryDao on Room by pairing each operation with a small Callable that does the
 * cursor or statement work. Writes go through CoroutinesRoom.execute inside a transaction, and
 * single-flag reads go through it without one. List reads go through LiveData tracked by the
 * invalidation tracker, and getAllHistory runs synchronously on the caller's thread. The callables
 * reach the database and the prepared statements through the public fields of this object, so
 * those fields are the state they share.
 */
package history;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * The database on which every callable runs its queries and opens transactions, through
     * owner.database.
     */
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertAdapter;
    public final HistoryUpdateAdapter updateAdapter;
    /**
     * Acquired and released by UpdateItemSelectedCallable, one use at a time.
     */
    public final ItemSelectedStatement itemSelectedUpdater;
    /**
     * Acquired and released by UpdateHistoryFlagCallable.
     */
    public final SetHistoryStatement historyFlagUpdater;
    /**
     * Acquired and released by DeleteByIdCallable.
     */
    public final DeleteHistoryStatement deleteAdapter;

    /**
     * All adapters and statements are built over the same AppDatabase, so the callables and
     * statements always work on one database.
     */
    public HistoryDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new HistoryInsertAdapter(appDatabase);
        this.updateAdapter = new HistoryUpdateAdapter(appDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.itemSelectedUpdater = new ItemSelectedStatement(appDatabase);
        this.historyFlagUpdater = new SetHistoryStatement(appDatabase);
        this.deleteAdapter = new DeleteHistoryStatement(appDatabase);
    }

    @Override
    public Object insertItem(final HistoryItem item, Continuation<? super Unit> continuation) {
        // Goes through the INSERT OR REPLACE adapter, so an item with ID 0 is added as a new row.
        return CoroutinesRoom.execute(database, true, new InsertHistoryCallable(this, item), continuation);
    }

    @Override
    public Object updateItem(HistoryItem historyItem, Continuation<? super Unit> continuation) {
        // INSERT OR REPLACE: the callers write new rows with ID 0 and rewrite a row by its ID.
        return CoroutinesRoom.execute(database, true, new InsertHistoryCallable(this, historyItem), continuation);
    }

    @Override
    public Object deleteById(int id, Continuation<? super Unit> continuation) {
        // The true argument runs the callable inside a Room transaction; the callable's own begin
        // and end calls then nest inside that transaction.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, id), continuation);
    }

    @Override
    public Object deselectItem(int id, Continuation<? super Unit> continuation) {
        // UpdateItemSelectedCallable always binds 0 as its first argument, next to the ID, so this
        // method only ever writes 0.
        return CoroutinesRoom.execute(database, true, new UpdateItemSelectedCallable(this, id), continuation);
    }

    @Override
    public LiveData<List<HistoryItem>> observeHistory() {
        // One argument slot, bound to 1, selects rows whose isHistory is 1. The statement is not
        // released here, because HistoryListCallable keeps it, reuses it and releases it in its
        // finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history_table WHERE isHistory = ?", 1);
        statement.bindLong(1, 1);
        // The LiveData re-runs the query whenever history_table changes; false means the query is
        // not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"history_table"}, false, new HistoryListCallable(this, statement));
    }

    @Override
    public LiveData<List<HistoryItem>> observeFavourites() {
        // Same pattern as observeHistory, with isFavourite = 1; a row with both flags set appears
        // in both lists.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history_table WHERE isFavourite = ?", 1);
        statement.bindLong(1, 1);
        return database.getInvalidationTracker().createLiveData(new String[]{"history_table"}, false, new FavouriteListCallable(this, statement));
    }

    @Override
    public Object getHistoryFlag(int id, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT isHistory FROM history_table WHERE ID = ?", 1);
        statement.bindLong(1, id);
        // This is a read, so no transaction is used; the CancellationSignal lets a cancelled
        // coroutine cancel the query. A fresh statement is acquired on every call.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new HistoryFlagQuery(this, statement), continuation);
    }

    @Override
    public Object getFavourite(int id, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT isFavourite FROM history_table WHERE ID = ?", 1);
        statement.bindLong(1, id);
        // FlagQueryCallable releases this statement; the result is null when no row has the given
        // ID.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FlagQueryCallable(this, statement), continuation);
    }

    @Override
    public ArrayList<HistoryItem> getAllHistory() {
        // Zero argument slots: every row is returned, whatever its flags.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history_table", 0);
        // Throws if called on the main thread, because this query runs synchronously instead of
        // through a coroutine or LiveData.
        this.database.assertNotMainThread();
        final Cursor cursor = database.query(statement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_langName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_langCode");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_plainText");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_langSpeech");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "child_langName");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "child_langCode");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "child_plainText");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "child_langSpeech");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "isItemSelected");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "isHistory");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
            // Rows map to HistoryItem exactly as in the list callables: nullable text columns stay
            // null, and integer flags become true when non-zero.
            ArrayList<HistoryItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean isFavourite = false;
                int id = cursor.getInt(columnIndexOrThrow);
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
            cursor.close();
            // Released here, unlike in the LiveData paths, because this statement is used only
            // once.
            statement.release();
        }
    }

    @Override
    public final Object setHistoryFlag(int id, Continuation<? super Unit> continuation, boolean isHistory) {
        // UpdateHistoryFlagCallable binds the flag as 1 or 0 at index 1 and the ID at index 2.
        return CoroutinesRoom.execute(database, true, new UpdateHistoryFlagCallable(this, isHistory, id), continuation);
    }
}
