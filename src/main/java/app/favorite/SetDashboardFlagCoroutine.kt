/*
 * Stores the given flag in the dashboard fragment's shared navigation field when run.
 */
package app.favorite

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment

class SetDashboardFlagCoroutine(private val flag: Boolean) {

    fun run() {
        DashBoardFragment.shouldNavigate = flag
    }
}
