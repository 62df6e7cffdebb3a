/*
 * Runs a dictionary lookup screen. Text typed in a search field goes to the shared
 * DictionaryViewModel, results show in a RecyclerView through DictionaryAdapter, and a Wikipedia
 * article can open in an embedded WebView. Click and editor listeners call back into onResult with
 * a string key, which clears the field, searches or navigates up, but only while this fragment is
 * the visible navigation destination. buildShareText reads the companion object's string fields;
 * onShare sends that text through a chooser and onDismiss copies it to the clipboard. onAttach
 * sets activity, which most other members use, and back presses close the web view before falling
 * through to the exit popup.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel.DictionaryViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel
import app.ads.ExitPopup
import app.ads.InterstitialAdManager
import app.conversation.FragmentClickListener
import app.prefs.AdPrefs
import app.ui.click.ButtonClickListener2
import app.ui.click.ButtonClickListener3
import android.media.MediaPlayer
import databinding.FragmentDictionaryBinding
import databinding.WikiPediaActivityBinding
import dictionary.PartOfSpeechModel
import app.dictionary.DictionaryAdapter
import app.dictionary.DictionaryWebViewClient
import dictionaryui.SearchEditorListener
import app.dictionary.DictionaryListener
import viewbinding.HeaderBinding
import java.util.ArrayList

class DictionaryFragment : Fragment(), DictionaryListener, InterstitialAdManager.InterstitialCallback {
    lateinit var binding: FragmentDictionaryBinding
    /**
     * Set in onAttach and used as the Context for the adapter, ad prefs, clipboard, toast and
     * share chooser; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var dictionaryAdapter: DictionaryAdapter
    /**
     * Scoped to the host activity, so this view model and its search state are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    val dictionaryViewModel by activityViewModels<DictionaryViewModel>()
    /**
     * The same list reference is handed to each DictionaryAdapter that setupAdapter builds.
     */
    var dictionaryItems: ArrayList<PartOfSpeechModel> = ArrayList()
    /**
     * Renames the property getter on the JVM so it does not clash with the getItemViewModel()
     * method below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("itemViewModelValue")
    private val itemViewModel by activityViewModels<ItemViewModel>()
    private val translationViewModel by activityViewModels<TranslationViewModel>()
    var firstLaunch = true

    companion object {
        /**
         * Takes the fragment explicitly because it lives in the companion object. Each call builds
         * a new adapter over instance.dictionaryItems, with the fragment as listener, and a new
         * LinearLayoutManager; both binding and activity must already be initialised.
         */
        fun setupAdapter(instance: DictionaryFragment, item: String?) {
            instance.dictionaryAdapter = DictionaryAdapter(
                instance.dictionaryItems, item, instance,
                instance.activity
            )
            instance.binding.mainRecyclerview?.layoutManager = LinearLayoutManager(instance.activity)
            instance.binding.mainRecyclerview?.adapter = instance.dictionaryAdapter

        }

        /**
         * Static fields shared by every instance and kept after the fragment is gone;
         * buildShareText leaves out any of them that are empty.
         */
        var word: String = ""
        var phonetic: String = ""
        var partOfSpeech: String = ""
        var definitions: String = ""
        var example: String = ""
        var similar: String = ""
        var opposite: String = ""
    }

    /**
     * A null text does nothing; otherwise the word is spoken with locale "en-gb" through a newly
     * created MediaPlayer and an empty completion lambda.
     */
    override fun onWordSelected(text: String?) {
        text?.let { translationViewModel.speak(MediaPlayer(), binding.root, it, "en-gb") {} }
    }

    /**
     * The guard drops callbacks that arrive when the fragment is hidden, when there is no current
     * destination, or when the destination is not dictionaryFragment, so late clicks after
     * navigating away have no effect.
     */
    override fun onResult(value: String) {
        try {
            if (!isVisible) {
                return
            }
            val navController = findNavController()

            // Safely get the current destination or return if it's null
            val currentDestination = navController.currentDestination ?: return

            // Check against the ID of the current fragment (R.id.dictionaryFragment)
            if (currentDestination.id != R.id.dictionaryFragment) {
                return
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return
        }
        try {
            // Keys other than these three fall through with no effect; any exception thrown by a
            // branch is caught and dropped.
            when (value) {
                "imgFirstDictCross" -> {
                    // Resets to the empty state: the text is cleared, the no-results view is shown
                    // and the list is hidden.
                    binding.inpFirstDictionary.text?.clear()
                    binding.noDictionary.visibility = View.VISIBLE
                    binding.mainRecyclerview.visibility = View.GONE
                }

                "imgFirstDictSearch" -> {
                    // The field text is passed exactly as typed, without trimming.
                    dictionaryViewModel.search(
                        binding.inpFirstDictionary.text.toString()
                    )
                }

                "imgHeaderBack" -> {
                    findNavController().navigateUp()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The chooser title is the share text itself.
     */
    override fun onShare() {
        val data = buildShareText()

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, data)
        activity.startActivity(
            Intent.createChooser(intent, data)
        )
    }

    /**
     * Shows the toast only when a clip was actually set.
     */
    override fun onDismiss() {
        val data = buildShareText()
        if (data.isNotEmpty()) {
            val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copied text", data)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Shows the overlay with its progress bar visible and its content layout hidden before
     * loading; JavaScript is enabled and DictionaryWebViewClient receives the binding and this
     * fragment. data is placed in the article path exactly as given.
     */
    override fun onOpenWikipedia(data: String) {
        binding.wikiPediaActivity.root.visibility = View.VISIBLE
        binding.wikiPediaActivity.webView.isFocusable = true
        binding.wikiPediaActivity.wikiPediaLayout.visibility = View.GONE
        binding.wikiPediaActivity.wikiPediaProgress.visibility = View.VISIBLE
        binding.wikiPediaActivity.webView.settings.javaScriptEnabled = true
        binding.wikiPediaActivity.webView.webViewClient =
            DictionaryWebViewClient(binding, this)
        binding.wikiPediaActivity.webView.loadUrl("https://en.wikipedia.org/wiki/${data}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent and the binding is assembled by hand. Each
        // findViewById is assigned to a non-null type, so a missing id fails here.
        val root = layoutInflater.inflate(R.layout.fragment_dictionary, null, false)
        // Required views are looked up even where only their presence is checked
        val firstDictLayout: ConstraintLayout = root.findViewById(R.id.firstDictLayout)
        val header: View = root.findViewById(R.id.header)
        val headerBinding = HeaderBinding.bind(header)
        val imgBook: ImageView = root.findViewById(R.id.imgBook)
        val imgFirstDictCross: ImageView = root.findViewById(R.id.imgFirstDictCross)
        val imgFirstDictSearch: ImageView = root.findViewById(R.id.imgFirstDictSearch)
        val inpFirstDictionary: EditText = root.findViewById(R.id.inpFirstDictionary)
        val loadingLayout: RelativeLayout = root.findViewById(R.id.loadingLayout)
        val mainLayout: RelativeLayout = root.findViewById(R.id.mainLayout)
        val mainRecyclerview: RecyclerView = root.findViewById(R.id.mainRecyclerview)
        val noDictionary: RelativeLayout = root.findViewById(R.id.noDictionary)
        val progressBar2: ProgressBar = root.findViewById(R.id.progressBar2)
        val progressLoading: RelativeLayout = root.findViewById(R.id.progressLoading)
        val wikiPediaActivity: View = root.findViewById(R.id.wikiPediaActivity)
        val webViewBinding = WikiPediaActivityBinding.bind(wikiPediaActivity)
        // The arguments must follow the order of FragmentDictionaryBinding's constructor.
        val binding = FragmentDictionaryBinding(
            root as ConstraintLayout,
            headerBinding, imgFirstDictCross, imgFirstDictSearch, inpFirstDictionary, loadingLayout,
            mainRecyclerview, noDictionary, progressLoading, webViewBinding
        )
        // Stored before returning so that onViewCreated and every listener can reach the views.
        this.binding = binding
        return root
    }

    @SuppressLint("SuspiciousIndentation", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AdPrefs.getInstance(activity)
        binding.header.imgHeaderFirst.visibility = View.GONE
        binding.header.imgHeaderBack.setOnClickListener(ButtonClickListener2(this, 3))
        binding.imgFirstDictSearch.setOnClickListener(ButtonClickListener3(this, 2))
        binding.imgFirstDictCross.setOnClickListener(FragmentClickListener(this, 2))
        // Shows the clear icon only while the field has text.
        binding.inpFirstDictionary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (s != null && s.isNotEmpty()) {
                    true -> {
                        binding.imgFirstDictCross.visibility = View.VISIBLE
                    }

                    false -> {
                        binding.imgFirstDictCross.visibility = View.GONE
                    }
                }
            }
        })
        // Editor actions from the keyboard are handled by SearchEditorListener with this fragment.
        binding.inpFirstDictionary.setOnEditorActionListener(SearchEditorListener(this))

        // This watcher runs after the one above, in registration order. When the field becomes
        // empty it also hides the list and shows the no-results view, so deleting the text by hand
        // resets the screen the same way the cross button does.
        binding.inpFirstDictionary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    when (s.toString().isNotEmpty()) {
                        true -> {
                            binding.imgFirstDictCross.visibility = View.VISIBLE

                        }

                        false -> {
                            binding.imgFirstDictCross.visibility = View.GONE
                            binding.mainRecyclerview.visibility = View.GONE
                            binding.noDictionary.visibility = View.VISIBLE

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        getItemViewModel().selections.observe(viewLifecycleOwner, Observer(SelectionsObserver(this)))

        ObserveToggleFunction(this).invoke(true)
        // Registered with this fragment's view as owner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Closes the Wikipedia view first, otherwise shows the exit popup
                    when (binding.wikiPediaActivity.webViewLayout.visibility == View.VISIBLE) {
                        true -> {
                            binding.wikiPediaActivity.webViewLayout.visibility = View.GONE
                        }

                        false -> {
                            // showMenu uses a fixed key, whatever argument is passed.
                            showMenu("imgHeaderBack")
                        }
                    }


                }
            })
    }

    /**
     * Each non-empty field becomes a "\nLabel: value" line, followed by the app message and a
     * store link built from activity.packageName; trimIndent then drops the blank first and last
     * lines. For example, with word "run" and every other field empty, the text starts with the
     * line "Word: run".
     */
    fun buildShareText(): String {
        val wordNew = if (word.isNotEmpty()) "\nWord: $word" else ""
        val phoneticNew = if (phonetic.isNotEmpty()) "\nPhonetic: $phonetic" else ""
        val partOfSpeechNew =
            if (partOfSpeech.isNotEmpty()) "\nPart of Speech: $partOfSpeech" else ""
        val definitionsNew = if (definitions.isNotEmpty()) "\nDefinitions: $definitions" else ""
        val exampleNew = if (example.isNotEmpty()) "\nExample: $example" else ""
        val similarNew = if (similar.isNotEmpty()) "\nSimilar: $similar" else ""
        val oppositeNew = if (opposite.isNotEmpty()) "\nOpposite: $opposite" else ""
        val data =
            ("\n        $wordNew$phoneticNew$partOfSpeechNew$definitionsNew$exampleNew$similarNew$oppositeNew" +
                    "\n        \n        Check out this translator with a dictionary feature. Get the translation in 100+ languages." +
                    "\n        \n        https://play.google.com/store/apps/details?id=${activity.packageName}\n    ").trimIndent()
        return data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity; any other context throws ClassCastException here.
        activity = context as Activity
    }

    override fun onPause() {
        super.onPause()
        // Sets the shared message value to null on every pause, so the value held before the pause
        // does not carry over.
        getItemViewModel().message.value = null
    }

    /**
     * Public accessor for the private property, used by onViewCreated and onPause.
     */
    fun getItemViewModel(): ItemViewModel {
        return itemViewModel
    }

    /**
     * Asks ExitPopup for the exit interstitial, passing the loading layout, this fragment as the
     * callback, the fixed "imgHeaderBack" key and the time-based loading flag from AdPrefs.
     */
    fun showMenu(type: String) {
        val backCallbackType: String = "imgHeaderBack"
        val loadingLayout = binding.loadingLayout
        ExitPopup().requestInterstitial(
            0, activity, loadingLayout, this, backCallbackType,
            (AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading())
        )
    }


}
