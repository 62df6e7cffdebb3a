/*
 * Runs as the suspend block of a launched coroutine, on whatever dispatcher that coroutine uses,
 * since no context switch is made here.
 */
package tasks

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * FavouriteFragment's star: flips the item's favourite flag and writes the row back; the
 * favourites list follows through its LiveData.
 */
class FavouriteUpdateTask(
    private val item: HistoryItem,
    private val viewModel: HistoryViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is flipped on the same item object the caller holds, so a second run undoes the
        // first.
        item.isFavourite = !item.isFavourite
        viewModel.repository.database.historyDao().updateItem(item)
    }
}
