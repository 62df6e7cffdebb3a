/*
 * Builds the list behind HistoryDaoImpl.observeHistory: each run queries the owner's database with
 * the statement bound to isHistory = 1 and turns every row into a HistoryItem. Room's invalidation
 * tracker calls call again whenever history_table changes, so one statement serves every run. Each
 * run closes its cursor in finally, and the statement is returned to Room only in finalize. A row
 * whose isFavourite is also 1 appears both here and in the favourites list.
 */
package history;

import android.database.Cursor;
import androidx.room.util.CursorUtil;


import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryListCallable implements Callable<List<HistoryItem>> {
    public final HistoryDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public HistoryListCallable(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery statement) {
        this.owner = historyDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<HistoryItem> call() {
        Cursor cursor = owner.database.query(statement);
        try {
            // Resolving the twelve indexes by name before the loop costs one lookup per column
            // rather than one per row; an absent column throws at this point.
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
            // The initial capacity is the row count; with no matching rows the loop never runs and
            // an empty list is returned.
            ArrayList<HistoryItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean isFavourite = false;
                int id = cursor.getInt(columnIndexOrThrow);
                // Text columns are checked for NULL first, so a NULL stays null instead of
                // depending on what getString returns for it.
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
                // isFavourite starts false and changes only for a non-zero value: for example, 1
                // gives true and 0 leaves it false.
                if (cursor.getInt(columnIndexOrThrow12) != 0) {
                    isFavourite = true;
                }
                arrayList.add(new HistoryItem(id, parentLangName, parentLangCode, parentPlainText, parentLangSpeech, childLangName, childLangCode, childPlainText, childLangSpeech, isItemSelected, isHistory, isFavourite));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs only when the garbage collector finalizes this callable, because the LiveData may
        // still re-run the query until then.
        statement.release();
    }
}
