/*
 * Room database type whose single access point is the HistoryDao.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database;

import history.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
	
	public abstract HistoryDao historyDao();
}
