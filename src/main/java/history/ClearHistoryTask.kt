/*
 * Runs as the body of a launched coroutine: invoke starts block with the given scope and
 * continuation and returns its result or the suspension marker. block walks the selected items of
 * the history list's current value, then resets the fragment's selection.
 */
package history

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The history delete dialog's "Yes" (launched by app/conversation/ConversionDialogClickListener):
 * removes the selected rows, a row that is also a favourite only leaving the history, then leaves
 * selection mode.
 */
class ClearHistoryTask(private val fragment: HistoryFragment, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * A null list value counts as empty, so nothing is removed but the selection is still reset.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        val viewModel = fragment.getViewModel()
        val dao = viewModel.repository.database.historyDao()
        for (item in viewModel.getHistoryList().value.orEmpty().filter { it.isItemSelected }) {
            // Favourite rows keep their record and only lose the history flag; each flag change
            // suspends until the DAO resumes it, so items are handled one at a time in list order.
            if (item.isFavourite) {
                // setHistoryFlag takes its continuation before the flag, so it is called as written
                suspendCoroutineUninterceptedOrReturn<Unit> { done -> dao.setHistoryFlag(item.ID, done.intercepted(), false) }
            } else {
                dao.deleteById(item.ID)
            }
        }
        fragment.resetSelection()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
