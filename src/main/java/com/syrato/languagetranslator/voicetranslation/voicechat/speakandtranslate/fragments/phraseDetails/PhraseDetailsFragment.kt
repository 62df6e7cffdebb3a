/*
 * Shows a list of phrases filtered by the category position passed in the arguments. Each row's
 * actions reach bindPhraseView with a type code: speak, stop, copy, share or expand the
 * second-language text. onAttach stores the activity, and onViewCreated creates the MediaPlayer,
 * adapter and back handler, then observes the shared phrase list and asks for it to be filtered.
 * Speaking and stopping share one MediaPlayer, and both language codes are read from
 * PhrasesFragment's companion each time they are used.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesViewModel
import databinding.FragmentPhraseDetailsBinding
import app.ads.InterstitialAdManager
import app.prefs.AdPrefs
import app.phrases.PhrasesItemListener
import app.ui.click.ButtonClickListener
import app.ui.phrases.ModelPhrasesDetail
import app.ui.phrases.PhraseDetailsFragmentArgs
import app.ui.phrases.PhraseSpeechLaunchBlock
import app.ui.phrases.PhrasesDetailAdapter
import app.ui.phrases.PhrasesListUpdateBlock

class PhraseDetailsFragment : Fragment(), InterstitialAdManager.InterstitialCallback,
    PhrasesItemListener {
    lateinit var binding: FragmentPhraseDetailsBinding
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    lateinit var adapter: PhrasesDetailAdapter
    /**
     * A new player is created on each onViewCreated, so speak or stop must not arrive before the
     * view exists.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Scoped to the activity, so any fragment of the same activity that asks this way gets the
     * same instance and the same phrase list.
     */
    private val phrasesViewModel: PhrasesViewModel by viewModels({ requireActivity() })
    private val translationViewModel: TranslationViewModel by viewModels({ requireActivity() })

    override fun bindPhraseView(
        modelPhrasesDetail: ModelPhrasesDetail,
        type: Int,
        position: Int,
        ivSpeakPlay: ImageView,
        ivSpeakStop: ImageView
    ) {
        // Code 1 speaks, 5 stops, 2 copies, 3 shares and 4 expands. Any other value does nothing.
        when (type) {
            1 -> {
                // The stop icon is shown before playback starts, and the launch block is given
                // both icons along with this listener.
                ivSpeakStop.visibility = View.VISIBLE
                ivSpeakPlay.visibility = View.GONE
                translationViewModel.speak(
                    mediaPlayer,
                    ivSpeakPlay,
                    modelPhrasesDetail.secLang,
                    PhrasesFragment.secLangCode,
                    PhraseSpeechLaunchBlock(this, ivSpeakStop, ivSpeakPlay)
                )
            }

            5 -> {
                // Stops the shared player, then swaps the icons back so the row can be played
                // again.
                translationViewModel.stop(mediaPlayer)
                ivSpeakStop.visibility = View.GONE
                ivSpeakPlay.visibility = View.VISIBLE
            }

            2 -> {
                val textToCopy = modelPhrasesDetail.secLang
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is only the clip's description. The copied text is the row's
                // second-language text.
                val clip = ClipData.newPlainText("copied text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.copied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                val textToShare = modelPhrasesDetail.secLang
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                // The chooser's title is the phrase text itself.
                val shareIntent = Intent.createChooser(sendIntent, textToShare)
                activity.startActivity(shareIntent)
            }

            4 -> {
                // Rebinds the tapped row first. If it is the last row, for example position 9 in a
                // list of 10, the scroll is posted so it runs after the row has been laid out
                // again at its new height.
                adapter.notifyItemRangeChanged(position, 1, null)
                if (adapter.currentList.size - 1 == position) {
                    // Keep the expanded last item in view
                    binding.recyclerPhrases.post {
                        binding.recyclerPhrases.smoothScrollToPosition(adapter.currentList.size - 1)
                    }
                }
                // Also rebinds the row stored in lastExpandedPosition, so that row is redrawn as
                // well.
                adapter.notifyItemRangeChanged(
                    lastExpandedPosition,
                    1,
                    null
                )
            }
        }
    }

    /**
     * Pops the back stack only when the fragment is visible, this screen is the current
     * destination and the value is "back". Any other value is ignored, and an
     * IllegalArgumentException is only printed.
     */
    override fun onResult(value: String) {
        try {
            if (isVisible) {
                when (findNavController().currentDestination?.id) {
                    R.id.phraseDetailsFragment -> if (value == "back") {
                        findNavController().popBackStack()
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater with no parent container, so the root is not
        // attached here.
        binding = FragmentPhraseDetailsBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called for its side effect, and the returned instance is not kept.
        AdPrefs.getInstance(activity)
        mediaPlayer = MediaPlayer()
        // Without an arguments bundle, the position falls back to 0 and the title falls back to
        // the app name.
        val position = arguments?.let { PhraseDetailsFragmentArgs.fromBundle(it).position } ?: 0
        val title = arguments?.let { PhraseDetailsFragmentArgs.fromBundle(it).title } ?: activity.getString(R.string.app_name)
        binding.txtHeaderTitle.text = title
        binding.imgMenu.setOnClickListener(
            ButtonClickListener(
                this, 6
            )
        )

        // Bound to the view's lifecycle, so the callback goes away with this screen's view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so every back press on this screen goes through
                // onResult instead of the default pop.
                override fun handleOnBackPressed() {
                    (onResult("back"))
                }
            })

        adapter = PhrasesDetailAdapter(this, activity)
        binding.recyclerPhrases.layoutManager = LinearLayoutManager(activity)
        binding.recyclerPhrases.adapter = adapter

        //for updating list
        phrasesViewModel.phrases.observe(viewLifecycleOwner, Observer(PhrasesListUpdateBlock(this)))
        //use filter
        phrasesViewModel.useFilter(position, PhrasesFragment.firstLangCode, PhrasesFragment.secLangCode)
    }

    override fun onPhraseSelected(position: Int, title: String) {
        // Category clicks are not handled on this screen
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with a ClassCastException if the context is not an Activity.
        activity = context as Activity
    }

    companion object {
        /**
         * Exposed as a static field, shared across all instances, and -1 means no row is recorded.
         */
        @JvmField
        var lastExpandedPosition = -1
    }
}
