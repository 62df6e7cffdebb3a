package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database;

import history.HistoryDao;

import s2.p_2;

/**
 * The database's only DAO. The concrete subclass AppDatabase_Impl creates it.
 */
public abstract class AppDatabase extends p_2 {
	
	public abstract HistoryDao historyDao();
}
