/*
 * Routes a click to one of several screens, picked by the integer case. The holder is typed as
 * View.OnCreateContextMenuListener, which activities, fragments and dialogs all implement, so one
 * field can hold any of them. Each case casts the holder to the type it expects. The crop, start,
 * camera and search cases change views or open a sheet or picker. The dictionary, dialog and
 * phrases cases hand off to the holder, and any case from 6 up goes to the phrases screen.
 */
package app.ui.click

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import app.camera.listeners.enableClick
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.cropper.CropImageActivity
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.LanguageBottomFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start.StartFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.camera.CameraFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment

class ButtonClickListener2(
    private val holder: View.OnCreateContextMenuListener,
    private val case: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            0 -> {
                val holder = (holder as CropImageActivity)
                // Rotates the crop view by cropImageOptions.rotationDegrees, then plays the
                // clockwise animation on it.
                holder.cropImageView.applyRotation(holder.cropImageOptions.rotationDegrees)
                val rotate = AnimationUtils.loadAnimation(holder, R.anim.rotate_clockwise)
                holder.cropImageView.startAnimation(rotate)
            }
            1 -> {
                val holder = (holder as StartFragment)

                // initialized works as a debounce: it is cleared and set back 500 ms later through
                // a Handler, so a tap within that window opens no second sheet.
                if (holder.initialized) {
                    holder.initialized = false
                    android.os.Handler()
                        .postDelayed({ holder.initialized = true }, 500)

                    val languageBottomFragment = LanguageBottomFragment()
                    // The shared selectionStep is set before the sheet opens, marking this as the
                    // first-language pick, and the start fragment receives the chosen language as
                    // listener.
                    LanguageSelectionFragment.selectionStep = "First"
                    languageBottomFragment.languageSelectionListener = holder
                    languageBottomFragment.show(
                        holder.requireActivity().supportFragmentManager,
                        "LanguageBottomSheet"
                    )
                }

            }
            2 -> {
                val holder = (holder as CameraFragment)
                if (holder.isStarted) {
                    holder.isStarted = false
                    holder.runWithDelay(v!!)
                    // Opening the gallery is posted to the fragment view's queue, so it runs after
                    // this click returns; if the view is null it never opens, though enableClick
                    // still runs.
                    holder.view?.post { holder.openGalleryForImage() }

                    holder.activity.enableClick("CamGallery")
                }
            }
            3 -> {
                val holder = (holder as DictionaryFragment)
                holder.showMenu("imgHeaderBack")
            }
            4 -> {
                val holder = (holder as AlertDialog)
                holder.dismiss()
            }
            5 -> {
                val holder = (holder as LanguageSelectionFragment)
                // The search bar is shown before its input takes focus, and the keyboard is then
                // requested for the focused view.
                holder.binding.langSearchBar.visibility = View.VISIBLE
                holder.binding.inpSrcLang.requestFocus()
                val imm =
                    holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                holder.activity.currentFocus?.let { view ->
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> {
                val holder=(holder as PhrasesFragment)
                holder.onResult("second")
            }
        }
    }
}
