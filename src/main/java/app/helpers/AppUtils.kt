/*
 * Shows a five-star rate-us dialog and offers static helpers for opening links, sending feedback
 * mail and checking connectivity. Star taps store a count in the shared numOfStar and hide the
 * "unfilled" overlay images in front of the chosen stars. The rate button hands that count to
 * RateDialogStarListener. Any other dismissal clears the count so the next dialog starts empty. A
 * per-dialog flag, isRateClicked, lets the dismiss listener tell these two cases apart.
 */
package app.helpers

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import java.util.concurrent.atomic.AtomicInteger

class AppUtils {
    var textToSpeech: TextToSpeech? = null
    /**
     * Selected star count, 0 meaning none. It is a field rather than a local, so it carries over
     * between dialogs shown from the same instance until a reset on dismissal.
     */
    private val numOfStar = AtomicInteger()

    /**
     * isExit picks both the label of the second button (exit or cancel) and whether pressing it
     * also closes the app's activities. rootView is only passed on to the rate listener.
     */
    fun showRateUsDialog(activity: Activity, isExit: Boolean, rootView: ViewGroup) {
        val builder = AlertDialog.Builder(activity)
        val customLayout: View = activity.layoutInflater.inflate(R.layout.custom_dialog_rate_us, null)
        builder.setView(customLayout)
        val feedbackDialog = builder.create()
        val window = feedbackDialog.window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtExit = customLayout.findViewById<TextView>(R.id.txtexit)
        val txtRateUs = customLayout.findViewById<TextView>(R.id.txtRateUs)
        txtExit.text = activity.getString(if (isExit) R.string.exit else R.string.Cancel)
        // Set to 1 by the rate button and back to 0 by every star tap. The dismiss listener reads
        // it; for example, tapping star 4 and then rate keeps the count at 4.
        val isRateClicked = AtomicInteger()
        txtRateUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                isRateClicked.set(1)
                // By the star count: 4 or 5 open the store page, 1 to 3 the feedback mail, each
                // closing the dialog; none picked asks for stars.
                RateDialogStarListener(numOfStar, feedbackDialog, this@AppUtils, activity, rootView).onClick(v)
                // The Boolean result is discarded; this press also checks connectivity.
                isNetworkAvailable(activity)
            }
        })
        // Always dismisses, which fires the reset below unless rate was pressed since the last
        // star tap. With isExit it also finishes this activity and the activities below it in the
        // task that share its affinity.
        txtExit.setOnClickListener {
            feedbackDialog.dismiss()
            if (isExit) {
                activity.finish()
                activity.finishAffinity()
            }
        }
        val relStar1 = customLayout.findViewById<RelativeLayout>(R.id.relStar1)
        val relStar2 = customLayout.findViewById<RelativeLayout>(R.id.relStar2)
        val relStar3 = customLayout.findViewById<RelativeLayout>(R.id.relStar3)
        val relStar4 = customLayout.findViewById<RelativeLayout>(R.id.relStar4)
        val relStar5 = customLayout.findViewById<RelativeLayout>(R.id.relStar5)
        val imgUnfilledStar1 = customLayout.findViewById<ImageView>(R.id.imgunfilledStar1)
        val imgUnfilledStar2 = customLayout.findViewById<ImageView>(R.id.imgunfilledStar2)
        val imgUnfilledStar3 = customLayout.findViewById<ImageView>(R.id.imgunfilledStar3)
        val imgUnfilledStar4 = customLayout.findViewById<ImageView>(R.id.imgunfilledStar4)
        val imgUnfilledStar5 = customLayout.findViewById<ImageView>(R.id.imgunfilledStar5)
        // Runs on every kind of dismissal: back, outside tap, the exit/cancel button or the rate
        // listener. It resets only when no rate press followed the latest star selection.
        feedbackDialog.setOnDismissListener { dialogInterface ->
            if (isRateClicked.get() == 0) {
                numOfStar.set(0)
                imgUnfilledStar5.visibility = View.VISIBLE
                imgUnfilledStar4.visibility = View.VISIBLE
                imgUnfilledStar3.visibility = View.VISIBLE
                imgUnfilledStar2.visibility = View.VISIBLE
                imgUnfilledStar1.visibility = View.VISIBLE
            }
        }
        // Each star passes its 1-based position. Clearing the flag means a selection made after a
        // rate press is again discarded if the dialog then closes.
        relStar1.setOnClickListener {
            selectStar(1, imgUnfilledStar1, imgUnfilledStar2, imgUnfilledStar3, imgUnfilledStar4, imgUnfilledStar5)
            isRateClicked.set(0)
        }
        relStar2.setOnClickListener {
            selectStar(2, imgUnfilledStar1, imgUnfilledStar2, imgUnfilledStar3, imgUnfilledStar4, imgUnfilledStar5)
            isRateClicked.set(0)
        }
        relStar3.setOnClickListener {
            selectStar(3, imgUnfilledStar1, imgUnfilledStar2, imgUnfilledStar3, imgUnfilledStar4, imgUnfilledStar5)
            isRateClicked.set(0)
        }
        relStar4.setOnClickListener {
            selectStar(4, imgUnfilledStar1, imgUnfilledStar2, imgUnfilledStar3, imgUnfilledStar4, imgUnfilledStar5)
            isRateClicked.set(0)
        }
        relStar5.setOnClickListener {
            selectStar(5, imgUnfilledStar1, imgUnfilledStar2, imgUnfilledStar3, imgUnfilledStar4, imgUnfilledStar5)
            isRateClicked.set(0)
        }
        feedbackDialog.show()
    }

    // Hides the unfilled overlay of the first [count] stars and shows it on the rest
    private fun selectStar(count: Int, vararg unfilledStars: ImageView) {
        // With count 3 the overlays at indices 0 to 2 become invisible and those at 3 and 4 stay
        // visible, showing three filled stars. This relies on the overlays being passed in star
        // order.
        numOfStar.set(count)
        unfilledStars.forEachIndexed { index, star ->
            star.visibility = if (index < count) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Any failure is printed and swallowed, including no app to handle the link and a null
         * url, since Uri.parse throws on null. Callers get no signal either way.
         */
        fun openUrl(activity: Activity, url: String?) {
            try {
                val uri: Uri
                uri = Uri.parse(url)
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fills a fixed recipient, subject and greeting, limits the send intent to the Gmail
         * package, and wraps it in a chooser. Any exception is only printed.
         */
        fun sendFeedbackEmail(activity: Activity) {
            try {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@translator.example"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Language Translator - Feedback")
                emailIntent.setPackage("com.google.android.gm")
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Dear Development Team," + "\n"
                )
                emailIntent.type = "text/html"
                activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Lets Java callers invoke it as a static method of AppUtils.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From Android Q on, only the active network's transport is checked: cellular, Wi-Fi
            // or Ethernet count as available. No active network, or any other transport, falls
            // through to false. Older versions use the NetworkInfo connected flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null
                    && activeNetworkInfo.isConnected
                ) {
                    return true
                }
            }
            return false
        }
    }
}
