/*
 * Binds a HistoryItem to Room's update statement for history_table, rewriting every column of the
 * row whose ID equals the item's ID. Placeholders 1 to 12 carry the new values in column order,
 * with strings as text or NULL and flags as 1 or 0, and placeholder 13 selects the row.
 */
package history;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;


import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<HistoryItem> {

    public HistoryUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, HistoryItem entity) {
        // Placeholder 1 writes the item's own ID back into the ID column, so the row keeps its
        // key.
        statement.bindLong(1, entity.ID);
        if (entity.parentLangName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.parentLangName);
        }
        if (entity.parentLangCode == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.parentLangCode);
        }
        if (entity.parentPlainText == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.parentPlainText);
        }
        statement.bindLong(5, entity.parentLangSpeech ? 1L : 0L);
        if (entity.childLangName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.childLangName);
        }
        if (entity.childLangCode == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.childLangCode);
        }
        if (entity.childPlainText == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.childPlainText);
        }
        statement.bindLong(9, entity.childLangSpeech ? 1L : 0L);
        statement.bindLong(10, entity.isItemSelected ? 1L : 0L);
        statement.bindLong(11, entity.isHistory ? 1L : 0L);
        statement.bindLong(12, entity.isFavourite ? 1L : 0L);
        // The ID is bound a second time as the WHERE key: an item with ID 7 rewrites only row 7,
        // and an ID with no row updates nothing.
        statement.bindLong(13, entity.ID);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes, leaving
        // the row as it was.
        return "UPDATE OR ABORT `history_table` SET `ID` = ?,`parent_langName` = ?,`parent_langCode` = ?,`parent_plainText` = ?,`parent_langSpeech` = ?,`child_langName` = ?,`child_langCode` = ?,`child_plainText` = ?,`child_langSpeech` = ?,`isItemSelected` = ?,`isHistory` = ?,`isFavourite` = ? WHERE `ID` = ?";
    }
}
