/*
 * Extension properties and type aliases that give the favourite-toggle code its own names for
 * shared state and row fields, each forwarding directly to one existing member. Both sets of
 * AppConfig properties read and write the same three fields (isLoaded, isPending and
 * currentPosition), so a value set under one name is seen under the other, for example setting
 * matchId to 7 makes lastId read 7.
 */
package app.favorite

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.database.AppDatabase
import history.HistoryDao
import history.HistoryItem

// The names TranslateFavoriteAction reads the history store, its scan state, the row and the star
// setters under, each handing on to the one member that holds it.

val AppConfig.repo: AppDatabase get() = database

/**
 * Calls historyDao() on each access; nothing is cached here.
 */
val AppDatabase.historyDao: HistoryDao get() = historyDao()

/** The matched row is a favourite. */
var AppConfig.hasFavorite: Boolean
    get() = isLoaded
    set(value) { isLoaded = value }

/** The matched row is in the history. */
var AppConfig.hasConflict: Boolean
    get() = isPending
    set(value) { isPending = value }

/** ID of the matched row. */
var AppConfig.lastId: Int
    get() = currentPosition
    set(value) { currentPosition = value }

/**
 * response maps to the parent text and query to the child text, and language and subTitle map to
 * the parent and child language codes.
 */
val HistoryItem.id: Int get() = ID
val HistoryItem.response: String get() = parentPlainText
val HistoryItem.query: String get() = childPlainText
val HistoryItem.language: String get() = parentLangCode
val HistoryItem.subTitle: String get() = childLangCode

/**
 * These are aliases only: each runnable name is the same setter class, with that class's
 * constructors and behaviour.
 */
typealias ShowIconRunnable = FilledStarSetter
typealias HideIconRunnable = ToggleStarSetter
typealias ReplacedIconRunnable = UnfilledStarSetter
typealias InsertedIconRunnable = InvertedToggleStarSetter

// The names TranslateFavCoroutine reads them under.

/** The matched row is a favourite. */
var AppConfig.matchFavorite: Boolean
    get() = isLoaded
    set(value) { isLoaded = value }

/** The matched row is in the history. */
var AppConfig.matchSaved: Boolean
    get() = isPending
    set(value) { isPending = value }

/** ID of the matched row. */
var AppConfig.matchId: Int
    get() = currentPosition
    set(value) { currentPosition = value }

/**
 * The single letters match the argument letters of the app.favorite.HistoryItem builder: a is the
 * ID, c and d the parent code and text, and g and h the child code and text.
 */
val HistoryItem.a: Int get() = ID
val HistoryItem.c: String get() = parentLangCode
val HistoryItem.d: String get() = parentPlainText
val HistoryItem.g: String get() = childLangCode
val HistoryItem.h: String get() = childPlainText
