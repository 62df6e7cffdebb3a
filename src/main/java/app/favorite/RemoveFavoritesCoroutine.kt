/*
 * Looks up the first history row whose title, language, translation and target language match the
 * given values. It records that row's favourite and history flags on the shared holder, then
 * replaces the row according to the combination found. The holder's deleted, found and targetId
 * fields carry the result from the loop to the later branches. Each outcome posts a different
 * runnable to the favourite icon so the view updates on the UI thread. The returned job sets the
 * dashboard navigation flag after all database work.
 */
package app.favorite

import android.widget.ImageView
import history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoveFavoritesCoroutine(
    private val holder: AppConfig,
    private val title: String,
    private val language: String,
    private val translation: String,
    private val targetLang: String,
    private val text: String,
    private val isFavorite: Boolean,
    private val tag: String,
    private val flag: Boolean,
    private val favIcon: ImageView
) {
    suspend fun run(scope: CoroutineScope): Job {
        val dao = holder.db.historyDao

        // Rows are scanned in memory; an empty list skips the loop, so both flags are cleared here
        // to avoid acting on an earlier call's result.
        val all = dao.getAllHistory()

        if (all.isEmpty()) {
            holder.deleted = false
            holder.found = false
        }

        // Only the first row matching all four fields is used; each non-matching row resets both
        // flags, so a scan ending without a match leaves them false.
        for (item in all) {
            if (
                item.title == title &&
                item.language == language &&
                item.translation == translation &&
                item.targetLang == targetLang
            ) {
                val id = item.id

                // Condition Check
                if (!dao.getFavourite(id) && !dao.getHistoryFlag(id)) {
                    holder.deleted = false
                    holder.found = false
                    holder.targetId = id

                } else if (dao.getFavourite(id) && dao.getHistoryFlag(id)) {
                    holder.deleted = true
                    holder.found = true
                    holder.targetId = id

                } else if (!dao.getFavourite(id) && dao.getHistoryFlag(id)) {
                    holder.deleted = false
                    holder.found = true
                    holder.targetId = id

                } else if (dao.getFavourite(id) && !dao.getHistoryFlag(id)) {
                    holder.deleted = true
                    holder.found = false
                    holder.targetId = id
                } else {
                    // No state matched; keep looking at the remaining items
                    holder.deleted = false
                    holder.found = false
                    continue
                }

                break
            }

            // Reset Boolean
            holder.deleted = false
            holder.found = false
        }

        var shouldNavigate = false

        // Every branch but the last deletes the target row and writes a copy built from the
        // constructor values with id 0, differing only in favouritesOnly/historyOnly and the icon
        // runnable.
        if (holder.deleted && holder.found) {

            dao.deleteById(holder.targetId)

            dao.updateItem(
                HistoryItem(
                    id = 0,
                    title = title,
                    language = language,
                    translation = translation,
                    text = text,
                    isFavourite = isFavorite,
                    tag = tag,
                    targetLang = targetLang,
                    favourite = flag,
                    history = false,
                    favouritesOnly = true,
                    historyOnly = false
                )
            )

            favIcon.post(UpdateRunnable(favIcon, 1))
        } else if (holder.deleted) {

            dao.deleteById(holder.targetId)

            dao.updateItem(
                HistoryItem(
                    id = 0,
                    title = title,
                    language = language,
                    translation = translation,
                    text = text,
                    isFavourite = isFavorite,
                    tag = tag,
                    targetLang = targetLang,
                    favourite = flag,
                    history = false,
                    favouritesOnly = false,
                    historyOnly = true
                )
            )

            favIcon.post(ShowRunnable(favIcon, 1))
            // Only this case, a favourite row without the history flag, asks the dashboard to
            // navigate.
            shouldNavigate = true
        } else if (holder.found) {

            dao.deleteById(holder.targetId)

            dao.updateItem(
                HistoryItem(
                    id = 0,
                    title = title,
                    language = language,
                    translation = translation,
                    text = text,
                    isFavourite = isFavorite,
                    tag = tag,
                    targetLang = targetLang,
                    favourite = flag,
                    history = false,
                    favouritesOnly = true,
                    historyOnly = false
                )
            )

            favIcon.post(DismissRunnable(favIcon, 1))
        } else {

            // No matching row, or one with neither flag, leaves the database unchanged and only
            // resets the icon.
            favIcon.post(ResetRunnable(favIcon, 1))
        }

        /** Set navigate flag on the main thread */
        return scope.launch(Dispatchers.Main) { SetDashboardFlagCoroutine(shouldNavigate).run() }
    }
}
