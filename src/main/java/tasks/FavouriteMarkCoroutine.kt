/*
 * Runs as the suspend block of a launched coroutine. The database read and write happen on the IO
 * dispatcher, and then the star and the static flag are set on the main dispatcher, since views
 * must be touched on the main thread.
 */
package tasks

import android.widget.ImageView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HistoryViewModel.addFavorite/removeFavorite's block: sets the favourite flag of the pair's row
 * (a new row when a favourite has none), then the star and DashBoardFragment.shouldNavigate.
 */
class FavouriteMarkCoroutine(
    private val viewModel: HistoryViewModel,
    private val parentLangCode: String,
    private val childLangCode: String,
    private val text: String,
    private val result: String,
    private val parentLangName: String,
    private val childLangName: String,
    private val favourite: Boolean,
    private val star: ImageView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        val dao = viewModel.repository.database.historyDao()
        // Every history row is loaded and the first row matching all four fields wins; any later
        // duplicates keep their flag.
        val row = dao.getAllHistory().firstOrNull {
            it.parentPlainText == text && it.childPlainText == result && it.parentLangCode == parentLangCode && it.childLangCode == childLangCode
        }
        if (row != null) {
            row.isFavourite = favourite
            dao.updateItem(row)
        } else if (favourite) {
            dao.updateItem(HistoryItem(0, parentLangName, parentLangCode, text, false, childLangName, childLangCode, result, false, false, false, true))
        }
        withContext(Dispatchers.Main) {
            // The flag follows the requested favourite value, not what the database held before.
            DashBoardFragment.shouldNavigate = favourite
            star.setImageResource(if (favourite) R.drawable.ic_round_star_filled else R.drawable.ic_round_star_unfilled)
        }
    }
}
