package app.favorite

import history2.HistoryItem
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the history row matching this translation by source and target language, keyword and
 * model, records its favourite and saved state on owner, then writes a fresh row, replacing the
 * matched one where owner.isLoaded or owner.isPending is set.
 */
class TranslateFavCoroutine(private val  owner: AppConfig,
                            private val sourceLang : String,private val  targetLang : String,
                            private val keyword : String,
                            private val translation_model : String,
                            private val Vuid : String,
                            private val historyFlag : Boolean,
                            private val translationTwo : String,
                            private val isInternet : Boolean) {
    suspend operator fun invoke() {

        var navigateFlag = false

        val historyDao = owner.database.historyDao()

        // Fetch all history items
        val allHistory = historyDao.getAllHistory()

        if (allHistory.isEmpty()) {
            // Nothing stored yet: clear match flags
            owner.isLoaded = false
            owner.isPending = false
        }

        // Check for matches
        for (item in allHistory) {
            if (item.parentPlainText == sourceLang && item.childPlainText == targetLang &&
                item.parentLangCode == keyword && item.childLangCode == translation_model
            ) {
                // The four branches cover every combination of favourite and history flag, so the
                // else below is never reached; each branch stores the row id and stops at the
                // first match.
                if (!historyDao.getFavourite(item.ID) && !historyDao.getHistoryFlag(item.ID)) {
                    owner.isLoaded = false
                    owner.isPending = false
                    owner.currentPosition = item.ID
                    break
                } else if (historyDao.getFavourite(item.ID) && historyDao.getHistoryFlag(item.ID)) {
                    owner.currentPosition = item.ID
                    owner.isLoaded = true
                    owner.isPending = true
                    break
                } else if (!historyDao.getFavourite(item.ID) && historyDao.getHistoryFlag(item.ID)) {
                    owner.currentPosition = item.ID
                    owner.isLoaded = false
                    owner.isPending = true
                    break
                } else if (historyDao.getFavourite(item.ID) && !historyDao.getHistoryFlag(item.ID)) {
                    owner.currentPosition = item.ID
                    owner.isLoaded = true
                    owner.isPending = false
                    break
                } else {
                    owner.isLoaded = false
                    owner.isPending = false
                }
            } else {
                // A non-matching row resets both flags, so after the loop they hold the first
                // match's state, or false when nothing matches.
                owner.isLoaded = false
                owner.isPending = false
            }
        }

        // Handle cases based on match conditions
        if (owner.isLoaded && owner.isPending) {
            // Replace the matched entry with a new one marked with `true`
            historyDao.deleteById(owner.currentPosition)

            historyDao.insertItem(
                HistoryItem(
                    0,
                    Vuid,
                    keyword,
                    sourceLang,
                    historyFlag,
                    translationTwo,
                    translation_model,
                    targetLang,
                    isInternet,
                    false,
                    true,
                    true
                )
            )
            // Only a replaced favourite row sets the navigation flag; a plain insert or a
            // saved-only replacement leaves it false.
            navigateFlag = true;
        } else if (!owner.isLoaded && !owner.isPending) {
            // No match: insert a new entry
            historyDao.insertItem(
                HistoryItem(
                    0,
                    Vuid,
                    keyword,
                    sourceLang,
                    historyFlag,
                    translationTwo,
                    translation_model,
                    targetLang,
                    isInternet,
                    false,
                    true,
                    false
                )
            )
        } else if (owner.isLoaded) {
            // This branch is reached only when the match is a favourite but not saved; the new row
            // keeps true like the favourite-and-saved case.
            historyDao.deleteById(owner.currentPosition)
            // Replace the matched entry with a new one marked with `true`
            historyDao.insertItem(HistoryItem(
                0,
                Vuid,
                keyword,
                sourceLang,
                historyFlag,
                translationTwo,
                translation_model,
                targetLang,
                isInternet,
                false,
                true,
                true
            ))

            navigateFlag = true
        } else {
            // Reached only when the match is saved but not a favourite; the old row is still
            // deleted so no duplicate remains.
            historyDao.deleteById(owner.currentPosition)
            // Replace the matched entry with a new one marked with `false`

            historyDao.insertItem(
                HistoryItem(
                    0,
                    Vuid,
                    keyword,
                    sourceLang,
                    historyFlag,
                    translationTwo,
                    translation_model,
                    targetLang,
                    isInternet,
                    false,
                    true,
                    false
                )
            )
        }

        // The flag is set on the main dispatcher so the fragment reads it on the UI thread.
        withContext(Dispatchers.Main) {
            DashBoardFragment.shouldNavigate = navigateFlag
        }
    }
}
