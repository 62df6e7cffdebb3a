/*
 * Holds a database handle along with mutable state: the position starts at -1 and both flags start
 * false.
 */
package app.favorite;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public final AppDatabase database;
    public int currentPosition;
    public boolean isLoaded;
    public boolean isPending;

    public AppConfig(AppDatabase appDatabase) {
        // A null database fails here with an exception instead of on first use.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
        this.currentPosition = -1;
    }
}
