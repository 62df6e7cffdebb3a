/*
 * Routes a button click to one of several screens, picked by the integer case given at
 * construction. The holder is cast to the type that case expects, so a mismatched pair throws
 * ClassCastException on click. Most cases pass a fixed string to the holder's onResult or close
 * the activity. The flash case and the fallback translator case first check and clear a flag on
 * the holder, so further taps do nothing while that flag stays false. Any case outside 0 to 7 is
 * treated as the translator screen.
 */
package app.ui.click

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.dictionary.DictionaryAdapter
import app.camera.listeners.enableClick
import app.translator.listeners.detectIconUpdate
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageActivity
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start.StartFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his.HistoryFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment
import kotlinx.coroutines.launch

class ButtonClickListener(
    private val holder: Any,
    private val case: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            0 -> {
                val holder = (holder as CropImageActivity)
                // The caller receives RESULT_CANCELED rather than a cropped image.
                holder.setResult(Activity.RESULT_CANCELED)
                holder.finish()
            }
            1 -> {
                val holder = (holder as StartFragment)
                holder.onResult("")
            }
            2 -> {
                val holder=(holder as CameraFragment)
                if (holder.isStarted) {
                    holder.isStarted = false
                    // The clicked view is passed on with !!, so a click that arrives without a
                    // view throws here.
                    holder.runWithDelay(v!!)
                    // With no camera bound, or a camera without a flash unit, the torch and its
                    // icon stay as they are, yet enableClick below still runs.
                    holder.camera?.let {
                        if (it.cameraInfo.hasFlashUnit()) {
                            // isActive flips first, and the torch, icon and label then follow it:
                            // while the torch is on the label shows the flash_off string, and
                            // while it is off the flash_on string.
                            holder.isActive = !holder.isActive
                            if (holder.isActive) {
                                it.cameraControl.enableTorch(true)
                                holder.binding?.flashIcon?.setImageResource(R.drawable.ic_round_flash_on)
                                holder.binding?.flashText?.setText(
                                    holder.activity.getString(
                                        R.string.flash_off
                                    )
                                )
                            } else {
                                it.cameraControl.enableTorch(false)
                                holder.binding?.flashIcon?.setImageResource(R.drawable.ic_round_flash_off)
                                holder.binding?.flashText?.setText(
                                    holder.activity.getString(
                                        R.string.flash_on
                                    )
                                )

                            }
                        }
                    }
                    holder.activity.enableClick("CamFlash")
                }
            }
            3 -> {
                val holder = (holder as DictionaryAdapter)
                holder.listener.onShare()
            }
            4 -> {
                val holder = (holder as HistoryFragment)
                // While the history view model is busy, back clears the current selection instead
                // of opening the back dialog.
                if (holder.viewModel.busy) holder.resetSelection()
                else
                    holder.showBackDialog("back")
            }
            5 -> {
                val holder = (holder as LanguageSelectionFragment)
                holder.onResult("imgLangBack")
            }
            6 -> {
                val holder=(holder as PhraseDetailsFragment)
                holder.onResult("back")
            }
            7 -> {
                val holder=(holder as PhrasesFragment)
                holder.onResult("first")
            }
            else -> {
                val holder=(holder as TranslatorFragment)
                if (holder.enabled) {
                    holder.enabled = false
                    holder.postRunnable(v!!)
                    // The input field takes focus before the keyboard request below, which targets
                    // whichever view holds focus.
                    holder.binding?.inpTxtParent?.let { inputText ->
                        inputText.requestFocus()
                        inputText.text?.clear()
                    }


                    // Each language is set again to its current value, falling back to English and
                    // en when that value is null.
                    holder.languageSelectionViewModel.setLanguage1(
                        holder.languageSelectionViewModel.language1.value
                            ?: "English"
                    )
                    holder.languageSelectionViewModel.setLanguage2(
                        holder.languageSelectionViewModel.language2.value
                            ?: "en"
                    )
                    // language2 is written both through setLanguage2 and straight into _language2,
                    // with the same fallback.
                    holder.languageSelectionViewModel._language2.value =
                        holder.languageSelectionViewModel.language2.value
                            ?: "en"

                    // The icon update runs as a coroutine in the fragment's lifecycle scope, so it
                    // is cancelled once that lifecycle is destroyed.
                    holder.lifecycleScope.launch {
                        detectIconUpdate(holder)
                    }

                    val imm =
                        holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If no view in the activity holds focus, no keyboard is requested.
                    holder.activity.currentFocus?.let { view ->
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                    }


                }

            }
        }
    }
}
