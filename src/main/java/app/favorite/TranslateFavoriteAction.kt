/*
 * Looks up the saved history row that matches the current translation and rewrites it according to
 * two stored flags. The scan through the DAO records its result in the owner's lastId, hasFavorite
 * and hasConflict fields, and the write phase then reads them back, so the scan must finish first.
 * Each outcome deletes the matched row (except when neither flag was set), writes a fresh
 * HistoryItem with id 0, and posts an icon runnable to the view. The chosen outcome is finally
 * published to DashBoardFragment.shouldNavigate on the main dispatcher.
 */
package app.favorite

import android.widget.ImageView
import entity.HistoryItem
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranslateFavoriteAction(
    private val owner: AppConfig,
    private val query: String,
    private val sourceText: String,
    private val sourceLang: String,
    private val targetLang: String,
    private val title: String,
    private val isFavorite: Boolean,
    private val note: String,
    private val isPinned: Boolean,
    private val view: ImageView
) {
    /**
     * Suspends for the DAO calls and hops to Dispatchers.Main only for the final write, so the
     * caller can run it off the main thread.
     */
    suspend fun translateFav() {

        val dao = owner.repo.historyDao
        val list = dao.getAllHistory()
        // An empty history clears both flags, which leads to the plain write branch below.
        if (list.isEmpty()) {
            owner.hasFavorite = false
            owner.hasConflict = false
        } else {
            for (i in list.indices) {
                val entry = list[i]
                // A row matches only when all four fields agree, with response compared to query
                // and query to sourceText; a mismatch resets the flags so the scan never reuses a
                // result from an earlier row.
                if (entry.response != query || entry.query != sourceText || entry.language != sourceLang || entry.subTitle != targetLang) {
                    owner.hasFavorite = false
                    owner.hasConflict = false
                    continue
                }
                val id: Int = entry.id
                // Each flag combination is checked with fresh lookups; no match moves on to the next entry
                if (dao.getFavourite(id) || dao.getHistoryFlag(id)) {
                    if (dao.getFavourite(id) && dao.getHistoryFlag(id)) {
                        owner.lastId = id
                        owner.hasFavorite = true
                        owner.hasConflict = true
                    } else if (!dao.getFavourite(id) && dao.getHistoryFlag(id)) {
                        owner.lastId = id
                        owner.hasFavorite = false
                        owner.hasConflict = true
                    } else if (dao.getFavourite(id) && !dao.getHistoryFlag(id)) {
                        owner.lastId = id
                        owner.hasFavorite = true
                        owner.hasConflict = false
                    } else {
                        owner.hasFavorite = false
                        owner.hasConflict = false
                        continue
                    }
                } else {
                    // A matching row with neither flag set still records its id, but with both
                    // flags false the write phase takes the final branch, which does not delete
                    // that id.
                    owner.hasFavorite = false
                    owner.hasConflict = false
                    owner.lastId = id
                }

                // Stops at the first matching row, so for duplicates only the earliest one in the
                // list decides the outcome.
                break
            }
        }
        // Copied once here, so later writes to the owner cannot change which branch runs.
        val hasFav = owner.hasFavorite
        val hasConflictFlag = owner.hasConflict

        val shouldFavorite: Boolean
        // Both flags set: the old row is replaced by one marked hasConflict = true, and navigation
        // is requested.
        if (hasFav && hasConflictFlag) {
            dao.deleteById(owner.lastId)
            val uniqueItem = HistoryItem(
                id = 0,
                title = title,
                language = sourceLang,
                response = query,
                isLike = isFavorite,
                userNote = note,
                subTitle = targetLang,
                query = sourceText,
                isRequest = isPinned,
                isHistory = false,
                isDownloadHistory = true,
                hasConflict = true
            )
            dao.updateItem(uniqueItem)
            view.post(ShowIconRunnable(view, 2))
            shouldFavorite = true
        } else if (hasFav || hasConflictFlag) {
            // Example: favourite true and history flag false gives hasFav = true and
            // hasConflictFlag = false, so this branch runs. It still stores hasConflict = true and
            // sets shouldFavorite to true.
            if (hasFav) {
                dao.deleteById(owner.lastId)

                val conflictUpdate = HistoryItem(
                    id = 0,
                    title = title,
                    language = sourceLang,
                    response = query,
                    isLike = isFavorite,
                    userNote = note,
                    subTitle = targetLang,
                    query = sourceText,
                    isRequest = isPinned,
                    isHistory = false,
                    isDownloadHistory = true,
                    hasConflict = true
                )
                dao.updateItem(conflictUpdate)
                view.post(HideIconRunnable(view, 2))
                shouldFavorite = true
            } else {
                // Only the history flag was set: the replacement row is stored with hasConflict =
                // false and no navigation is requested.
                dao.deleteById(owner.lastId)
                val simpleUpdate = HistoryItem(
                    id = 0,
                    title = title,
                    language = sourceLang,
                    response = query,
                    isLike = isFavorite,
                    userNote = note,
                    subTitle = targetLang,
                    query = sourceText,
                    isRequest = isPinned,
                    isHistory = false,
                    isDownloadHistory = true,
                    hasConflict = false
                )
                dao.updateItem(simpleUpdate)
                view.post(ReplacedIconRunnable(view, 2))
                shouldFavorite = false
            }
        } else {
            // No stored flags, or no matching row: a new row is written without deleting anything.
            val firstUpdate = HistoryItem(
                id = 0,
                title = title,
                language = sourceLang,
                response = query,
                isLike = isFavorite,
                userNote = note,
                subTitle = targetLang,
                query = sourceText,
                isRequest = isPinned,
                isHistory = false,
                isDownloadHistory = true,
                hasConflict = false
            )
            dao.updateItem(firstUpdate)

            // The runnable is posted to the view so the icon change runs on the UI thread,
            // whichever dispatcher this method is on.
            view.post(InsertedIconRunnable(view, 2))

            shouldFavorite = false
        }
        // The static flag is written on the main thread so the dashboard reads it from the same
        // thread that updates the UI.
        withContext(Dispatchers.Main) {
            DashBoardFragment.shouldNavigate = shouldFavorite
        }

    }
}
