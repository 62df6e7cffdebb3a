/*
 * Binds a HistoryItem to Room's insert statement for history_table: bind fills the twelve
 * placeholders in the column order written in createQuery, strings as text or NULL and the five
 * flags as 1 or 0. Because the statement is INSERT OR REPLACE, inserting an item whose ID already
 * exists replaces that row instead of failing with a constraint error.
 */
package history;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;


import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryItem> {

    public HistoryInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, HistoryItem entity) {
        // Placeholder numbers are 1-based and follow the column list in createQuery, so adding or
        // reordering a column means changing both together.
        statement.bindLong(1, entity.ID);
        // Absent strings are bound as NULL explicitly rather than passed to bindString.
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
        // Booleans are stored as integers: true binds 1, false binds 0.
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
    }

    @Override
    public String createQuery() {
        // An ID of 0 is stored as NULL so that a new row id gets assigned.
        return "INSERT OR REPLACE INTO `history_table` (`ID`,`parent_langName`,`parent_langCode`,`parent_plainText`,`parent_langSpeech`,`child_langName`,`child_langCode`,`child_plainText`,`child_langSpeech`,`isItemSelected`,`isHistory`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
