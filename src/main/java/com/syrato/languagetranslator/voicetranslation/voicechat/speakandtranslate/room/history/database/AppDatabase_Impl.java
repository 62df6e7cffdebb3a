package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database;

import android.content.Context;

import history.HistoryDao;
import history.HistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import s2.e_2;
import s2.l_2;
import s2.p_2;
import s2.q_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so a DAO published inside the lock is fully visible to readers on the unlocked fast
     * path.
     */
    public volatile HistoryDaoImpl historyDaoInstance;

    // builds the open helper for the schema, version 4
    @Override
    public final w2.b_2 e(e_2 configuration) {
        // The version (4) and the two hashes passed after the callback describe the schema
        // together. The first hash must equal the value written into room_master_table in a().
        q_2 openHelperCallback = new q_2(configuration, new q_2.a_2(4) {
            // drops all tables
            @Override
            public final void b(x2.a_2 db) {
                // Destructive: the whole table and all stored history are dropped.
                db.m("DROP TABLE IF EXISTS `history_table`");
                List<p_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            // on create
            @Override
            public final void c() {
                List<p_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            // on open
            @Override
            public final void d(x2.a_2 db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.i(db);
                List<p_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            // creates all tables
            @Override
            public final void a(x2.a_2 db) {
                db.m("CREATE TABLE IF NOT EXISTS `history_table` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_langName` TEXT NOT NULL, `parent_langCode` TEXT NOT NULL, `parent_plainText` TEXT NOT NULL, `parent_langSpeech` INTEGER NOT NULL, `child_langName` TEXT NOT NULL, `child_langCode` TEXT NOT NULL, `child_plainText` TEXT NOT NULL, `child_langSpeech` INTEGER NOT NULL, `isItemSelected` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL)");
                // The unique index leaves out isHistory and isFavourite. Two rows that differ only
                // in those flags therefore conflict on insert.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_table_parent_langName_parent_langCode_parent_plainText_parent_langSpeech_child_langName_child_langCode_child_plainText_child_langSpeech_isItemSelected` ON `history_table` (`parent_langName`, `parent_langCode`, `parent_plainText`, `parent_langSpeech`, `child_langName`, `child_langCode`, `child_plainText`, `child_langSpeech`, `isItemSelected`)");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the identity hash that is checked when the database is opened.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5807f4c99edf13a621b846219d0145cb')");
            }

            // after migration
            @Override
            public final void e() {
            }

            // before migration
            @Override
            public final void f(x2.a_2 db) {
                u2.c_2.a(db);
            }

            // validates the schema against the expected table
            @Override
            public final q_2.b_2 g(x2.a_2 db) {
                // Capacity 12 matches the twelve columns below.
                HashMap columns = new HashMap<>(12);
                // Only ID has primary-key position 1. All other columns use 0.
                columns.put("ID", new u2.d_2.a_2(1, "ID", "INTEGER", null, true, 1));
                columns.put("parent_langName", new u2.d_2.a_2(0, "parent_langName", "TEXT", null, true, 1));
                columns.put("parent_langCode", new u2.d_2.a_2(0, "parent_langCode", "TEXT", null, true, 1));
                columns.put("parent_plainText", new u2.d_2.a_2(0, "parent_plainText", "TEXT", null, true, 1));
                columns.put("parent_langSpeech", new u2.d_2.a_2(0, "parent_langSpeech", "INTEGER", null, true, 1));
                columns.put("child_langName", new u2.d_2.a_2(0, "child_langName", "TEXT", null, true, 1));
                columns.put("child_langCode", new u2.d_2.a_2(0, "child_langCode", "TEXT", null, true, 1));
                columns.put("child_plainText", new u2.d_2.a_2(0, "child_plainText", "TEXT", null, true, 1));
                columns.put("child_langSpeech", new u2.d_2.a_2(0, "child_langSpeech", "INTEGER", null, true, 1));
                columns.put("isItemSelected", new u2.d_2.a_2(0, "isItemSelected", "INTEGER", null, true, 1));
                columns.put("isHistory", new u2.d_2.a_2(0, "isHistory", "INTEGER", null, true, 1));
                columns.put("isFavourite", new u2.d_2.a_2(0, "isFavourite", "INTEGER", null, true, 1));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(1);
                // Index validation must list the same nine columns, in the same order and with the
                // same name, as the CREATE statement in a().
                indices.add(new u2.d_2.d_3(Arrays.asList(new String[]{"parent_langName", "parent_langCode", "parent_plainText", "parent_langSpeech", "child_langName", "child_langCode", "child_plainText", "child_langSpeech", "isItemSelected"}), "index_history_table_parent_langName_parent_langCode_parent_plainText_parent_langSpeech_child_langName_child_langCode_child_plainText_child_langSpeech_isItemSelected", true));
                u2.d_2 expected = new u2.d_2("history_table", columns, foreignKeys, indices);
                u2.d_2 existing = u2.d_2.a(db, "history_table");
                // Any difference in columns, keys or indices fails validation. The message carries
                // both the expected and the found descriptions.
                if (!expected.equals(existing)) {
                    return new q_2.b_2(false, "history_table(com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.model.HistoryEntry).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new q_2.b_2(true, null);
            }
        }, "5807f4c99edf13a621b846219d0145cb", "ead7ed18d53485a91c92b4eaa0bb5111");
        Context context = configuration.b;
        String name = configuration.c;
        // Fails early with a clear message instead of building a helper without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        w2.b_2.b_3 helperConfiguration = new w2.b_2.b_3(context, name, openHelperCallback, false);
        return configuration.a.a(helperConfiguration);
    }

    // required type converters per DAO
    @Override
    public final Map<Class<?>, List<Class<?>>> f() {
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(HistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    // invalidation tracker over history_table
    @Override
    public final l_2 d() {
        // No shadow or view tables, so invalidation tracking covers history_table alone.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new l_2(this, shadowTables, viewTables, "history_table");
    }

    @Override
    public final HistoryDao historyDao() {
        // Fast path without locking once the DAO exists.
        if (this.historyDaoInstance != null) {
            return this.historyDaoInstance;
        }
        synchronized (this) {
            // Rechecked under the lock so concurrent first calls still create only one
            // HistoryDaoImpl.
            if (this.historyDaoInstance == null) {
                this.historyDaoInstance = new HistoryDaoImpl(this);
            }
            return this.historyDaoInstance;
        }
    }
}
