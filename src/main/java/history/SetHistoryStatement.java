/*
 * Shared Room statement that sets isHistory on the row with a given ID; bind the flag value first
 * and the ID second.
 */
package history;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SetHistoryStatement extends SharedSQLiteStatement {

    public SetHistoryStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE history_table SET isHistory = ? WHERE ID = ?";
    }
}
