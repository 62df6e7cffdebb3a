/*
 * Wraps a single TranslateFavoriteAction call as the suspend block of a launched coroutine. The
 * class is open, and SaveCoroutine extends it without changes.
 */
package tasks

import android.widget.ImageView
import app.favorite.TranslateFavoriteAction
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * HistoryViewModel.translateHistoryItem's block (translateAndSave's too, as SaveCoroutine): writes the translation to history through
 * TranslateFavoriteAction, keeping its favourite state and star, off the main thread.
 */
open class TranslateCoroutine(
    private val viewModel: HistoryViewModel,
    private val parentLangCode: String,
    private val childLangCode: String,
    private val translateTxt: String,
    private val txtChildResult: String,
    private val parentLangName: String,
    private val childLangName: String,
    private val parentLangSpeech: Boolean,
    private val childLangSpeech: Boolean,
    private val historyItemView: ImageView,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext moves the whole action onto the IO dispatcher, so the launching coroutine may
     * run on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        // The arguments go in a different order from this constructor's: both texts, both codes,
        // then each name with its speech flag, then the view.
        TranslateFavoriteAction(
            viewModel.repository, translateTxt, txtChildResult, parentLangCode, childLangCode,
            parentLangName, parentLangSpeech, childLangName, childLangSpeech, historyItemView
        ).translateFav()
    }
}
