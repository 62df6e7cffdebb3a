/*
 * Routes one View click to a screen-specific action, chosen by the integer given at construction:
 * 0 starts a crop in CropImageActivity, 1 opens a language bottom sheet for StartFragment, 2 runs
 * or rejects a dictionary search, 3 toggles select-all in the history list, 4 and 5 trigger back
 * handling, and any other value asks SplashFragment for a loading ad. On each click the target is
 * cast to the type that its branch expects, so a target that does not match its actionType throws
 * ClassCastException. The listener keeps no state of its own, and the debounce flags live on the
 * fragments.
 */
package app.ui.click

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageActivity
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.LanguageBottomFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start.StartFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his.HistoryFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz.QuizFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.splash.SplashFragment

import java.io.File
import java.io.IOException

/**
 * Any actionType outside 0 to 5 falls through to the splash branch, so the target must then be a
 * SplashFragment.
 */
class ButtonClickListener3(val target: Any, val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (actionType==0) {
            val activity =target as CropImageActivity

            // When no output image is wanted, the result is set at once with two nulls and 1, and
            // no crop task starts.
            if (activity.cropImageOptions.noOutputImage) {
                activity.setCropResult(null, null, 1)
            } else {
                var saveUri: Uri? = null
                // An explicit output URI is used unless it equals Uri.EMPTY. Otherwise a temp file
                // with the prefix "cropped" is created in cacheDir, and its extension follows the
                // compress format: JPEG gives ".jpg", PNG gives ".png" and any other format gives
                // ".webp".
                if (activity.cropImageOptions.outputUri != null
                    && activity.cropImageOptions.outputUri != Uri.EMPTY
                ) {
                    saveUri = activity.cropImageOptions.outputUri
                } else {
                    try {
                        val ext =
                            if (activity.cropImageOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG) ".jpg" else
                                if (activity.cropImageOptions.outputCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".webp"
                        saveUri = Uri.fromFile(File.createTempFile("cropped", ext, activity.cacheDir))
                    } catch (e: IOException) {
                        // The checked IOException is rethrown unchecked, so the click handler
                        // aborts before any crop task starts.
                        throw RuntimeException(
                            "Failed to create temp file for output image",
                            e
                        )
                    }
                }
                // This check runs after any temp file has been created, so a missing listener
                // still leaves that empty file in cacheDir.
                if (activity.cropImageView.onCropImageCompleteListener == null) {
                    throw IllegalArgumentException("mOnCropImageCompleteListener is not set")
                }
                activity.cropImageView.startCropTask(activity.cropImageOptions.outputRequestWidth,
                    activity.cropImageOptions.outputRequestHeight,
                    activity.cropImageOptions.outputRequestSizeOption,
                    activity.cropImageOptions.outputCompressFormat,
                    saveUri,
                    activity.cropImageOptions.outputCompressQuality)
            }
        }
        else if (actionType==1) {
            val fragment =target as StartFragment

            // initialized serves as a debounce: it is cleared here and restored 500 ms later, so
            // taps within that window open no second sheet.
            if (fragment.initialized) {
                fragment.initialized = false
                Handler().postDelayed({
                    fragment.initialized = true
                },500)
                val languageBottomFragment = LanguageBottomFragment()
            // The shared static selectionStep is set before the sheet is shown, and the fragment
            // is registered as the listener that receives the selection.
            LanguageSelectionFragment.selectionStep = "Second"
                languageBottomFragment.languageSelectionListener = fragment
                languageBottomFragment.show(fragment.requireActivity().supportFragmentManager, "LanguageBottomSheet")
            }
        }
        else if (actionType==2) {
            val fragment =target as DictionaryFragment

            // This is the same debounce pattern with a 100 ms window, posted on the clicked view.
            if (fragment. firstLaunch){
                fragment.firstLaunch = false
                v.postDelayed(
                    {
                        fragment.firstLaunch = true
            }, 100
                )
                // Text that is empty or only whitespace does not search. Instead, the keyboard is
                // hidden from the focused view, if there is one, and an Enter_text toast is shown.
                if (!(fragment. binding.inpFirstDictionary.text.toString().isBlank()))
                    fragment.onResult("imgFirstDictSearch")
                else{
                    val inputMethodManager = fragment.activity. getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = fragment.activity.currentFocus
                    if (view != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.Enter_text), Toast.LENGTH_SHORT).show()
                }
            }
        }
        else if (actionType==3) {
            val fragment =target as HistoryFragment
            // A null or empty history list makes the click do nothing.
            if (!fragment. getViewModel().historyList.value.isNullOrEmpty()){
                // This acts as a toggle. Leaving all-selected resets the count to 0, so the header
                // reads "0 " followed by the selected string, and selection mode is turned off.
                // Entering it only sets the flag and turns selection mode on, leaving
                // selectedCount unchanged.
                if (fragment.allSelected) {
                    fragment.allSelected = false
                    fragment.selectedCount = 0
                    fragment.binding.txtHeaderTitle.setText("${fragment.selectedCount} ${fragment.activity.getString(R.string.selected)}")

                    fragment.setSelectionMode(false)

                    fragment.historyAdapter.notifyDataSetChanged() // Update the adapter to reflect the changes
                } else {
                    // Enter selection mode
                    fragment.allSelected = true
                    fragment.setSelectionMode(true)
                    fragment.historyAdapter.notifyDataSetChanged() // Update the adapter to reflect the changes
                }
            }
        }
        else if (actionType==4) {
            val fragment =target as PhrasesFragment

            // The phrases screen receives "back" as the exit reason.
            fragment.showExitPopup("back")
        }
        else if (actionType==5) {
            val fragment =target as QuizFragment
            fragment.showAdThenBack("back")
        }
        else {
            val fragment =target as SplashFragment

            // The splash screen is passed an empty string.
            fragment.showLoadingAd("")
        }
    }
}
