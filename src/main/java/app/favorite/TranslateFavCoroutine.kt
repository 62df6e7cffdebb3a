/*
 * Records a translation in the history store and carries over whether an identical earlier entry
 * was a favourite or saved. It reads every history row and looks for one with the same source
 * language, target language, keyword and model. The favourite and saved state of the first such
 * row goes into the owner's shared fields matchFavorite, matchSaved and matchId. Those fields then
 * pick the write: either a fresh row is added, or the matched row is deleted and a replacement is
 * added whose l copies the favourite state. Last, it tells the dashboard on the main thread
 * whether to navigate.
 */
package app.favorite

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one translation's values, and each invoke writes them into one new HistoryItem with j
 * always false and k always true.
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

        // Becomes true only in the two branches where the matched row was a favourite.
        var navigateFlag = false

        val historyDao = owner.database.historyDao()

        // Fetch all history items
        val allHistory = historyDao.getAllHistory()

        if (allHistory.isEmpty()) {
            // Nothing stored yet: clear match flags
            owner.matchFavorite = false
            owner.matchSaved = false
        }

        // Check for matches
        for (item in allHistory) {
            // A row matches on d, h, c and g alone, so a repeat translation whose output text or
            // Vuid differs still matches.
            if (item.d == sourceLang && item.h == targetLang &&
                item.c == keyword && item.g == translation_model
            ) {
                // These four branches cover every pair of favourite and history flag, so the first
                // matching row always ends the loop with matchId set and both flags copied. For
                // example, favourite false and flag true gives matchFavorite false and matchSaved
                // true.
                if (!historyDao.getFavourite(item.a) && !historyDao.getHistoryFlag(item.a)) {
                    owner.matchFavorite = false
                    owner.matchSaved = false
                    owner.matchId = item.a
                    break
                } else if (historyDao.getFavourite(item.a) && historyDao.getHistoryFlag(item.a)) {
                    owner.matchId = item.a
                    owner.matchFavorite = true
                    owner.matchSaved = true
                    break
                } else if (!historyDao.getFavourite(item.a) && historyDao.getHistoryFlag(item.a)) {
                    owner.matchId = item.a
                    owner.matchFavorite = false
                    owner.matchSaved = true
                    break
                } else if (historyDao.getFavourite(item.a) && !historyDao.getHistoryFlag(item.a)) {
                    owner.matchId = item.a
                    owner.matchFavorite = true
                    owner.matchSaved = false
                    break
                } else {
                    owner.matchFavorite = false
                    owner.matchSaved = false
                }
            } else {
                // A row that does not match clears both flags, so if no row matches, the loop
                // leaves them false and matchId keeps its earlier value.
                owner.matchFavorite = false
                owner.matchSaved = false
            }
        }

        // Handle cases based on match conditions
        if (owner.matchFavorite && owner.matchSaved) {
            // Replace the matched entry with a new one marked with `l = true`
            historyDao.deleteById(owner.matchId)

            // The replacement keeps the favourite mark (l = true) but takes this call's Vuid,
            // translation and internet state in place of the old ones.
            historyDao.updateItem(
                HistoryItem(
                    a = 0,
                    b = Vuid,
                    c = keyword,
                    d = sourceLang,
                    e = historyFlag,
                    f = translationTwo,
                    g = translation_model,
                    h = targetLang,
                    i = isInternet,
                    j = false,
                    k = true,
                    l = true
                )
            )
            // Only this branch and the favourite-only branch set navigation, so shouldNavigate
            // follows the matched row's favourite mark.
            navigateFlag = true;
        } else if (!owner.matchFavorite && !owner.matchSaved) {
            // No match: insert a new entry
            historyDao.updateItem(
                HistoryItem(
                    a = 0,
                    b = Vuid,
                    c = keyword,
                    d = sourceLang,
                    e = historyFlag,
                    f = translationTwo,
                    g = translation_model,
                    h = targetLang,
                    i = isInternet,
                    j = false,
                    k = true,
                    l = false
                )
            )
        } else if (owner.matchFavorite) {
            // This branch runs when the row is a favourite but not saved. A matched row with
            // neither mark goes to the branch above, which deletes nothing, so that row stays
            // beside the new one.
            historyDao.deleteById(owner.matchId)
            // Replace the matched entry with a new one marked with `l = true`
            historyDao.updateItem(HistoryItem(
                a = 0,
                b = Vuid,
                c = keyword,
                d = sourceLang,
                e = historyFlag,
                f = translationTwo,
                g = translation_model,
                h = targetLang,
                i = isInternet,
                j = false,
                k = true,
                l = true
            ))

            navigateFlag = true
        } else {
            // This branch runs when the row is saved but not a favourite: the old row is removed
            // and its replacement has l = false.
            historyDao.deleteById(owner.matchId)
            // Replace the matched entry with a new one marked with `l = false`

            historyDao.updateItem(
                HistoryItem(
                    a = 0,
                    b = Vuid,
                    c = keyword,
                    d = sourceLang,
                    e = historyFlag,
                    f = translationTwo,
                    g = translation_model,
                    h = targetLang,
                    i = isInternet,
                    j = false,
                    k = true,
                    l = false
                )
            )
        }

        // The static shouldNavigate field is written on the main dispatcher, after this call's
        // database writes.
        withContext(Dispatchers.Main) {
            DashBoardFragment.shouldNavigate = navigateFlag
        }
    }
}
