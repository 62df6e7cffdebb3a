/*
 * Shared Room statement that deletes the history row whose ID matches its single bound parameter;
 * an ID with no row deletes nothing.
 */
package history;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryStatement extends SharedSQLiteStatement {

    public DeleteHistoryStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM history_table WHERE ID = ?";
    }
}
