package tasks

import android.widget.ImageView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import kotlin.coroutines.Continuation

/** HistoryViewModel.translateAndSave's block: the same save as TranslateCoroutine. */
class SaveCoroutine(
    viewModel: HistoryViewModel, parentLangCode: String, childLangCode: String, translateTxt: String,
    txtChildResult: String, parentLangName: String, childLangName: String, parentLangSpeech: Boolean,
    childLangSpeech: Boolean, historyItemView: ImageView, continuation: Continuation<*>?
) : TranslateCoroutine(
    viewModel, parentLangCode, childLangCode, translateTxt, txtChildResult, parentLangName, childLangName,
    parentLangSpeech, childLangSpeech, historyItemView, continuation
)
