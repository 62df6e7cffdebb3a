/*
 * Concrete Room database over one table, history_table. createOpenHelper gives Room a delegate at
 * schema version 4 that creates, drops, validates and opens that table, wrapped in a helper from
 * the configured factory. onOpen must store the database and start invalidation tracking before
 * DAO queries run. clearAllTables deletes every row inside a transaction, and historyDao lazily
 * builds one HistoryDaoImpl for all callers.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import history.HistoryDao;
import history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets historyDao read this field outside the lock and still see a fully built
     * HistoryDaoImpl once another thread has published it.
     */
    public volatile HistoryDaoImpl historyDaoInstance;

    // builds the open helper for the schema, version 4
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 4 is the schema version compared with the stored one to choose create, migrate or open;
        // the first hash passed after the delegate is the one also written into room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // drops all tables
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history_table`");
                // Each callback only has getClass called on it, which does nothing except throw
                // NullPointerException for a null element; no callback hook runs on drop.
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // on create
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // on open
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker prepares tracking
                // on this connection, and both must come before the callbacks so their onOpen sees
                // a ready database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // creates all tables
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL, the langSpeech and is-prefixed columns are INTEGER,
                // and ID comes from AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_langName` TEXT NOT NULL, `parent_langCode` TEXT NOT NULL, `parent_plainText` TEXT NOT NULL, `parent_langSpeech` INTEGER NOT NULL, `child_langName` TEXT NOT NULL, `child_langCode` TEXT NOT NULL, `child_plainText` TEXT NOT NULL, `child_langSpeech` INTEGER NOT NULL, `isItemSelected` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL)");
                // The unique index covers nine columns but leaves out ID, isHistory and
                // isFavourite, so two rows that match in texts, languages, speech values and
                // isItemSelected cannot both exist, even if only isHistory or isFavourite differs.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_table_parent_langName_parent_langCode_parent_plainText_parent_langSpeech_child_langName_child_langCode_child_plainText_child_langSpeech_isItemSelected` ON `history_table` (`parent_langName`, `parent_langCode`, `parent_plainText`, `parent_langSpeech`, `child_langName`, `child_langCode`, `child_plainText`, `child_langSpeech`, `isItemSelected`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row, so recreating the
                // tables overwrites the stored identity hash instead of adding another row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5807f4c99edf13a621b846219d0145cb')");
            }

            // after migration
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // before migration
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations run; onPostMigrate has nothing
                // to rebuild because this schema defines no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // validates the schema against the expected table
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 12 matches the twelve columns. Each Column gives name, SQL type,
                // not-null true, primary-key position (1 only for ID, 0 for the rest), no default
                // and created-from 1.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
                columns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                columns.put("parent_langName", new TableInfo.Column("parent_langName", "TEXT", true, 0, null, 1));
                columns.put("parent_langCode", new TableInfo.Column("parent_langCode", "TEXT", true, 0, null, 1));
                columns.put("parent_plainText", new TableInfo.Column("parent_plainText", "TEXT", true, 0, null, 1));
                columns.put("parent_langSpeech", new TableInfo.Column("parent_langSpeech", "INTEGER", true, 0, null, 1));
                columns.put("child_langName", new TableInfo.Column("child_langName", "TEXT", true, 0, null, 1));
                columns.put("child_langCode", new TableInfo.Column("child_langCode", "TEXT", true, 0, null, 1));
                columns.put("child_plainText", new TableInfo.Column("child_plainText", "TEXT", true, 0, null, 1));
                columns.put("child_langSpeech", new TableInfo.Column("child_langSpeech", "INTEGER", true, 0, null, 1));
                columns.put("isItemSelected", new TableInfo.Column("isItemSelected", "INTEGER", true, 0, null, 1));
                columns.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, null, 1));
                columns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(1);
                indices.add(new TableInfo.Index("index_history_table_parent_langName_parent_langCode_parent_plainText_parent_langSpeech_child_langName_child_langCode_child_plainText_child_langSpeech_isItemSelected", true, Arrays.asList(new String[]{"parent_langName", "parent_langCode", "parent_plainText", "parent_langSpeech", "child_langName", "child_langCode", "child_plainText", "child_langSpeech", "isItemSelected"})));
                TableInfo expected = new TableInfo("history_table", columns, foreignKeys, indices);
                // TableInfo.read loads the live table's columns, foreign keys and indices; an
                // extra, missing or differently typed column or index makes equals fail.
                TableInfo existing = TableInfo.read(db, "history_table");
                if (!expected.equals(existing)) {
                    // The false result carries both table descriptions, so the open fails with a
                    // message that shows expected against found.
                    return new RoomOpenHelper.ValidationResult(false, "history_table(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.model.HistoryEntry).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5807f4c99edf13a621b846219d0145cb", "ead7ed18d53485a91c92b4eaa0bb5111");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    // empties history_table, as RoomDatabase requires
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting rows keeps the schema; AUTOINCREMENT's counter in sqlite_sequence is not
            // reset, so new IDs continue after the highest one ever used.
            db.execSQL("DELETE FROM `history_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint writes the WAL back into the main file; the cursor is closed at
            // once because only that side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one, for example when clearAllTables is called within runInTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // required type converters per DAO
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(HistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    // invalidation tracker over history_table
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, java.util.Set<String>> viewTables = new HashMap<>(0);
        // history_table is the only observed table; with no shadow or view tables, only writes to
        // it invalidate observers.
        return new InvalidationTracker(this, shadowTables, viewTables, "history_table");
    }

    @Override
    public final HistoryDao historyDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each creating one.
        if (this.historyDaoInstance != null) {
            return this.historyDaoInstance;
        }
        synchronized (this) {
            if (this.historyDaoInstance == null) {
                this.historyDaoInstance = new HistoryDaoImpl(this);
            }
            return this.historyDaoInstance;
        }
    }
}
