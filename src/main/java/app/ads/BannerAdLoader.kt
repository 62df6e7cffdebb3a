/*
 * Swaps a placeholder for a container when invoked as a callback, then, only if AdManager reports
 * a loaded ad, moves the shared AdManager.adView into that container to fill it.
 */
package app.ads

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlin.jvm.internal.Lambda

class BannerAdLoader(
    private val placeholder: RelativeLayout,
    private val container: FrameLayout
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        Log.i("bannerAds", "loadBanner: ")

        placeholder.visibility = View.GONE
        container.visibility = View.VISIBLE

        AdManager.holder.getInstance()

        if (AdManager.adLoaded) {
            container.removeAllViews()
            val params = LinearLayout.LayoutParams(-1, -1)

            // A view can have only one parent, so the shared adView is detached from any earlier
            // container first; addView would throw otherwise.
            if (AdManager.adView!!.parent != null) {
                (AdManager.adView!!.parent as ViewGroup).removeView(AdManager.adView)
            }

            container.addView(AdManager.adView, params)
        }
    }
}
