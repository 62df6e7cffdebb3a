/*
 * Maps the rows of the favourites query built by HistoryDaoImpl.observeFavourites into HistoryItem
 * objects, and is the callable behind that method's LiveData. Room calls call again each time
 * history_table is invalidated, so the same bound statement is reused for every run. The cursor is
 * closed after each run, while the statement is released only in finalize. Every run opens its own
 * cursor on the owner's database and builds a new list.
 */
package history;

import android.database.Cursor;
import androidx.room.util.CursorUtil;


import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteListCallable implements Callable<List<HistoryItem>> {
    public final HistoryDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public FavouriteListCallable(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery statement) {
        this.owner = historyDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final List<HistoryItem> call() {
        Cursor cursor = owner.database.query(statement);
        try {
            // Column positions are looked up by name once per run, so the column order in the
            // table does not matter. A missing column makes CursorUtil throw before any row is
            // read.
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
            // The list is sized to the row count, so an empty result gives an empty list, never
            // null.
            ArrayList<HistoryItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean isFavourite = false;
                int id = cursor.getInt(columnIndexOrThrow);
                String parentLangName = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String parentLangCode = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String parentPlainText = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                // Boolean columns hold integers: 0 gives false and any other value, such as 1 or
                // 2, gives true.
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
                // The arguments follow the order of the HistoryItem constructor; swapping two
                // columns of the same type would still compile but would mix up the fields.
                arrayList.add(new HistoryItem(id, parentLangName, parentLangCode, parentPlainText, parentLangSpeech, childLangName, childLangCode, childPlainText, childLangSpeech, isItemSelected, isHistory, isFavourite));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this callable is garbage collected, because
        // the LiveData may re-run it at any time until then.
        statement.release();
    }
}
