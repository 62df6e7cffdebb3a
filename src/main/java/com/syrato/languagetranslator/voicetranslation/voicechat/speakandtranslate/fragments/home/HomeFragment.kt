/*
 * Runs the home screen of the translator. It builds a binding from the inflated layout, wires the
 * click handlers, and observes activity-scoped view models for languages, history, speech and
 * translation state. Text reaches the input field from the "word" argument or from results posted
 * by the translate and camera screens. translateText then passes it, with the chosen language
 * names and codes, to the translation view model, or first asks for detection when the source code
 * is "detect". Back calls showExitPopup, which gives this fragment to the ad flow as its callback
 * along with an action name; onResult then restores the main layout and turns that name into a
 * navigation step.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.ItemViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import app.ads.ExitPopup
import app.ads.InterstitialAdManager
import app.ads.NativeBannerAds
import base.BaseFragment
import callbacks.ConsentSuccessListener
import app.conversation.ActionClickListener
import databinding.BottomAdBinding
import databinding.FragmentHomeBinding
import observers.ButtonClickListener
import observers.CopyClickListener
import home.observers.DetectedLanguageObserver
import observers.GlobalLayoutListener
import observers.initialStateObserver
import observers.LanguageSelectionObserver
import home.observers.RecentLanguagesObserver
import observers.ShareClickListener
import home.observers.SourceTextObserver
import observers.SpeakClickListener
import home.observers.SpeechProgressObserver
import home.observers.SpeechStateObserver
import home.observers.SubtitleVisibilityObserver
import observers.SwapClickListener
import home.observers.TargetTextObserver
import home.observers.TranslationObserver
import observers.TranslationStateObserver
import app.prefs.AdPrefs

/**
 * Implementing InterstitialAdManager.InterstitialCallback lets an ad flow report back through
 * onResult with the action string it was handed.
 */
class HomeFragment : BaseFragment(), InterstitialAdManager.InterstitialCallback {

    @JvmField
    var binding: FragmentHomeBinding? = null

    /**
     * Assigned in onAttach from the context, so any use before onAttach throws
     * UninitializedPropertyAccessException, and the cast throws if the host context is not an
     * Activity.
     */
    lateinit var activity: Activity

    /**
     * These delegates are scoped to the hosting activity, so this fragment and the other fragments
     * of that activity share one instance of each view model and its LiveData.
     */
    val translationViewModel: TranslationViewModel by activityViewModels()
    val languageViewModel: LanguageSelectionViewModel by activityViewModels()
    private val itemViewModel: ItemViewModel by activityViewModels()
    val historyViewModel: HistoryViewModel by activityViewModels()

    private var pendingText: String = ""
    // The name of the language detection found, shown with the source heading.
    @JvmField
    var detectedLang: String = ""
    /**
     * Holds the "word" argument, or the four-letter string "null" when that argument is missing,
     * because toString is applied to a null String? value.
     */
    private var work: String = ""
    /**
     * Snapshot of the input field, taken in onDestroyView.
     */
    private var lastText: String = ""
    /**
     * Kept so that onDestroyView can remove the same listener object it added to the decor view's
     * tree observer.
     */
    private var layoutListener: GlobalLayoutListener? = null

    /**
     * Registered as a field initializer, during construction, because activity result launchers
     * must be registered before the fragment is started.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConsentSuccessListener(this, 12)
    )
    /**
     * Created in onViewCreated; until then the stop methods skip the view model call because of
     * the null check.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * Receives the action string that was passed to showExitPopup. It navigates only if the
     * fragment is visible and still the current destination, so a callback that arrives after the
     * user has left this screen changes nothing. A value matching none of the cases falls through
     * the when with no effect.
     */
    override fun onResult(value: String) {
        binding?.mainLayout?.visibility = View.VISIBLE
        binding?.loadingLayout?.visibility = View.GONE
        try {
            if (!isVisible) return

            val navController = findNavController()
            val currentDestinationId = navController.currentDestination?.id

            // Only navigate if we're still on homeFragment
            if (currentDestinationId != R.id.homeFragment) return

            // navigate throws for an action that is not valid from the current destination; such
            // errors are caught and dropped, so a failed tap leaves the screen as it is.
            try {
                when (value) {
                    "relHistory" -> {
                        // History is opened with callFrom "home", while the camera and translator
                        // screens below get "launcher".
                        val bundle = Bundle()
                        bundle.putString("callFrom", "home")

                        navController.navigate(R.id.action_homeFragment_to_historyFragment, bundle)
                    }

                    "imgCameraParent" -> {
                        val bundle = Bundle()
                        bundle.putString("callFrom", "launcher")

                        navController.navigate(R.id.action_homeFragment_to_cameraFragment, bundle)
                    }

                    "inpTxtParent" -> {
                        val bundle = Bundle()
                        bundle.putString("callFrom", "launcher")
                        // Carries the current input text; if the binding or the text were null,
                        // the string "null" would be sent, since toString is applied to a nullable
                        // value.
                        bundle.putString("translateTxt", binding?.inpTxtParent?.text.toString())
                        navController.navigate(R.id.action_homeFragment_to_translatorFragment, bundle)
                    }

                    "txtHeadingParent" -> {
                        // The two heading cases differ only in the static selectionStep they set,
                        // "First" here and "Second" below, before opening the same language
                        // selection screen.
                        LanguageSelectionFragment.selectionStep = "First"
                        findNavController().navigate(R.id.action_homeFragment_to_languageSelectionFragment)
                    }

                    "relConversation" -> {
                        findNavController().navigate(R.id.action_homeFragment_to_conversionFragment)
                    }

                    "back" -> {
                        try {
                            // The Boolean result of popBackStack is not used, and any exception it
                            // throws is caught and dropped.
                            findNavController().popBackStack()
                        } catch (e: IllegalStateException) {
                            e.message
                        } catch (e: Exception) {
                            e.message
                        }
                    }

                    "txtHeadingChild" -> {
                        LanguageSelectionFragment.selectionStep = "Second"
                        findNavController().navigate(R.id.action_homeFragment_to_languageSelectionFragment)
                    }

                    "imgPhrases" -> {
                        findNavController().navigate(R.id.action_homeFragment_to_dictionaryFragment)
                    }
                }
            } catch (e: IllegalStateException) {
                e.message
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the view binding by hand. Each view is looked up by id in the inflated layout, and a
     * missing one fails at once with a NullPointerException that names its resource, rather than
     * causing a null access later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // view to its container.
        val root = layoutInflater.inflate(R.layout.fragment_home, null, false)

        // Looks up a view the layout must contain, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Views that are only checked for presence are looked up but not kept, so a layout missing
        // any of them still fails here with its name.
        requireChild<ScrollView>(R.id.ScrollView)
        requireChild<RelativeLayout>(R.id.adLayout)
        val back = requireChild<ImageView>(R.id.back)
        val bottom = requireChild<RelativeLayout>(R.id.bottom)
        val bottomAd = requireChild<View>(R.id.bottomAd)
        // The bottom ad area is an included layout with its own binding, which is later reached as
        // binding.bottomAd.
        val bottomAdBinding = BottomAdBinding.bind(bottomAd)
        requireChild<RelativeLayout>(R.id.bottomBar)
        requireChild<ConstraintLayout>(R.id.bottomDashboardLayout)
        val bottomLine = requireChild<View>(R.id.bottomLine)
        val cardSpeech = requireChild<ImageView>(R.id.cardSpeech)
        requireChild<RelativeLayout>(R.id.centerLayout)
        requireChild<RelativeLayout>(R.id.header)
        val imgCameraParent = requireChild<ImageView>(R.id.imgCameraParent)
        val imgCopy = requireChild<ImageView>(R.id.imgCopy)
        requireChild<ImageView>(R.id.imgCopyParent)
        val imgFavChild = requireChild<ImageView>(R.id.imgFavChild)
        val imgLangSwap = requireChild<ImageView>(R.id.imgLangSwap)
        val imgParentCancle = requireChild<ImageView>(R.id.imgParentCancle)
        requireChild<ImageView>(R.id.imgPaste)
        val imgPhrases = requireChild<ImageView>(R.id.imgPhrases)
        val imgShareChild = requireChild<ImageView>(R.id.imgShareChild)
        val inpTxtParent = requireChild<TextView>(R.id.inpTxtParent)
        val loadingLayout = requireChild<RelativeLayout>(R.id.loadingLayout)
        val mainLayout = requireChild<RelativeLayout>(R.id.mainLayout)
        requireChild<ProgressBar>(R.id.progressChild)
        requireChild<ProgressBar>(R.id.progressParent)
        val relChild = requireChild<RelativeLayout>(R.id.relChild)
        val relConversation = requireChild<ImageView>(R.id.relConversation)
        val relHistory = requireChild<ImageView>(R.id.relHistory)
        requireChild<RelativeLayout>(R.id.relLangSwap)
        requireChild<RelativeLayout>(R.id.relParent)
        requireChild<RelativeLayout>(R.id.relSpeechChild)
        requireChild<RelativeLayout>(R.id.relSpeechParent)
        // The cast requires the root element of fragment_home to be a ConstraintLayout; any other
        // root throws ClassCastException.
        val rootLayout = root as ConstraintLayout
        val speechChild = requireChild<ImageView>(R.id.speechChild)
        val speechParent = requireChild<ImageView>(R.id.speechParent)
        val speechStopChild = requireChild<ImageView>(R.id.speechStopChild)
        val speechStopParent = requireChild<ImageView>(R.id.speechStopParent)
        val txtChildResult = requireChild<TextView>(R.id.txtChildResult)
        requireChild<TextView>(R.id.txtConversation)
        requireChild<TextView>(R.id.txtHeaderTitle)
        val txtHeadingChild = requireChild<TextView>(R.id.txtHeadingChild)
        val txtHeadingParent = requireChild<TextView>(R.id.txtHeadingParent)
        requireChild<TextView>(R.id.txtHistory)
        requireChild<TextView>(R.id.txtTranslate)
        // The binding constructor takes its views by position, so this argument order must match
        // its parameter order.
        binding = FragmentHomeBinding(
            rootLayout,
            back,
            bottom,
            bottomAdBinding,
            bottomLine,
            cardSpeech,
            imgCameraParent,
            imgCopy,
            imgFavChild,
            imgLangSwap,
            imgParentCancle,
            imgPhrases,
            imgShareChild,
            inpTxtParent,
            loadingLayout,
            mainLayout,
            relChild,
            relConversation,
            relHistory,
            speechChild,
            speechParent,
            speechStopChild,
            speechStopParent,
            txtChildResult,
            txtHeadingChild,
            txtHeadingParent
        )
        return rootLayout
    }

    /**
     * Sets up the view in a fixed order. It first creates the media player and reads the argument,
     * then attaches the observers and click handlers, then the ad views, the fragment result
     * listeners and the back callback. Last, it fills the input from the "word" argument, which
     * may start a translation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mediaPlayer = MediaPlayer()
        work = arguments?.getString("word").toString()
        AdPrefs.getInstance(activity)

        // lifecycleScope follows the fragment's lifecycle, not the view's, so this coroutine can
        // outlive the current view.
        lifecycleScope.launch { initialStateObserver(this@HomeFragment) }

        languageViewModel.loadSavedLanguages()

        // Every observer is tied to viewLifecycleOwner, so LiveData drops it when the view is
        // destroyed and this method adds fresh ones for the next view. Each handler is wrapped in
        // LiveDataObserver and given this fragment.
        historyViewModel.historyList.observe(
            viewLifecycleOwner,
            LiveDataObserver(LanguageSelectionObserver(this))
        )

        languageViewModel.recentLanguages.observe(
            viewLifecycleOwner,
            LiveDataObserver(RecentLanguagesObserver(this))
        )

        historyViewModel.isMenuOpen.observe(
            viewLifecycleOwner,
            LiveDataObserver(SubtitleVisibilityObserver(this))
        )
        languageViewModel.detectedName.observe(
            viewLifecycleOwner,
            LiveDataObserver(DetectedLanguageObserver(this))
        )

        //Observe Language Changes
        languageViewModel.language1.observe(
            viewLifecycleOwner,
            LiveDataObserver(SourceTextObserver(this))
        )
        languageViewModel.language2.observe(
            viewLifecycleOwner,
            LiveDataObserver(TargetTextObserver(this))
        )

        languageViewModel.languageCode2.observe(
            viewLifecycleOwner,
            LiveDataObserver(TranslationObserver(this))
        )

        //Observe Speech Events
        translationViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(SpeechStateObserver(this))
        )
        translationViewModel.isPlaying.observe(
            viewLifecycleOwner,
            LiveDataObserver(SpeechProgressObserver(this))
        )

        //Observe Translation States
        translationViewModel.exposedState.observe(
            viewLifecycleOwner,
            LiveDataObserver(TranslationStateObserver(this))
        )

        //Observe Loading States
        historyViewModel.isLoading.observe(
            viewLifecycleOwner,
            LiveDataObserver(LoadingStateCallback(this))
        )

        // Layout changes of the whole view (such as the keyboard showing) are handed to
        // GlobalLayoutListener, added to the window's tree and removed in onDestroyView.
        val targetView = requireView()
        layoutListener = GlobalLayoutListener(targetView)
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)


        // Both text fields start empty each time the view is created; the argument and fragment
        // results handled later in this method may fill the input again.
        binding?.apply {
            // Initial state
            inpTxtParent.text = ""
            txtChildResult.text = ""
            // Each handler gets this fragment and an index, and some also get the binding; which
            // action an index selects is decided inside the handler classes.
            inpTxtParent.setOnClickListener(ButtonClickListener(this@HomeFragment, 0))
            imgPhrases.setOnClickListener(SwapClickListener(this@HomeFragment, 2))
            txtHeadingParent.setOnClickListener(SpeakClickListener(this@HomeFragment, 2))
            txtHeadingChild.setOnClickListener(CopyClickListener(this@HomeFragment, 2))
            imgCameraParent.setOnClickListener(ButtonClickListener(this@HomeFragment, 2))
            relHistory.setOnClickListener(SwapClickListener(this@HomeFragment, 3))
            relConversation.setOnClickListener(SpeakClickListener(this@HomeFragment, 3))
            back.setOnClickListener(CopyClickListener(this@HomeFragment, 3))
            // Inside apply, this refers to the binding and this@HomeFragment to the fragment.
            speechParent.setOnClickListener(ShareClickListener(this@HomeFragment, this))
            speechChild.setOnClickListener(ActionClickListener(1, this@HomeFragment, this))
            speechStopParent.setOnClickListener(SwapClickListener(this@HomeFragment, 0))
            speechStopChild.setOnClickListener(SpeakClickListener(this@HomeFragment, 0))
            imgShareChild.setOnClickListener(CopyClickListener(this@HomeFragment, 0))
            imgCopy.setOnClickListener(ShareClickListener(this, this@HomeFragment))
            cardSpeech.setOnClickListener(SwapClickListener(this@HomeFragment, 1))
            imgLangSwap.setOnClickListener(SpeakClickListener(this@HomeFragment, 1))
            imgParentCancle.setOnClickListener(CopyClickListener(this@HomeFragment, 1))
            imgFavChild.setOnClickListener(ButtonClickListener(this@HomeFragment, 1))
        }


        // The !! operators rely on onCreateView having set binding, which the fragment lifecycle
        // guarantees before onViewCreated; the casts require those ad containers to be
        // FrameLayouts.
        NativeBannerAds(
            activity,
            binding!!.bottomAd.NativeContainer as FrameLayout,
            binding!!.bottomAd.banner as FrameLayout,
            binding!!.bottomAd.bannerCollapse as FrameLayout,
            binding!!.bottomAd.NativeLoading,
            2,
            binding!!.bottomAd.bannerLoading,
            true,
            binding!!.bottom
        )

        // Handles results from the translate screen. Non-empty data shows the clear icon, fills
        // the input and translates it; empty data hides the icon; a missing "data" entry does
        // nothing. The camera result listener below behaves the same way.
        setFragmentResultListener("Fragment_Translate_REQUEST_KEY") { _: String, bundle: Bundle ->
            val resultAd: String? = bundle.getString("data")
            resultAd?.let {
                if (it.isNotEmpty()) {
                    binding?.imgParentCancle?.visibility = View.VISIBLE
                    binding?.inpTxtParent?.text = resultAd
                    // translateText checks the field's text for emptiness and for detection, so
                    // the field must be set first, as the line above does.
                    translateText(resultAd)
                    Log.i("TAG123", "translateTxt: if $it")
                } else {
                    binding?.imgParentCancle?.visibility = View.GONE
                    Log.i("TAG123", "translateTxt: else empty ")
                }
            }
        }

        setFragmentResultListener("Fragment_Camera_REQUEST_KEY") { _: String, bundle: Bundle ->
            val resultAd: String? = bundle.getString("data")

            resultAd?.let {
                if (it.isNotEmpty()) {
                    binding?.imgParentCancle?.visibility = View.VISIBLE
                    binding?.inpTxtParent?.text = resultAd
                    translateText(resultAd)
                    Log.i("TAG123", "translateTxt: if $it")
                } else {
                    binding?.imgParentCancle?.visibility = View.GONE
                    Log.i("TAG123", "translateTxt: else empty ")
                }
            }
        }
        // Registered against this view's lifecycle, so the callback goes with the view and Back
        // on the screens opened from here is theirs; on this screen back shows the exit popup
        // first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        showExitPopup("back")
                    } catch (e: IllegalStateException) {
                        e.message
                    } catch (e: Exception) {
                        e.message
                    }
                }
            })

        // Example: with no "word" argument, work is "null" and the input is cleared. "hello" is
        // shown and translated. "   " is neither empty nor "null" but is blank, so it falls to the
        // last branch and is cleared.
        if (work == "" || work == "null") {
            binding?.imgParentCancle?.visibility = View.GONE
            binding?.inpTxtParent?.text = ""

        } else if (work.isNotBlank()) {
            binding?.imgParentCancle?.visibility = View.VISIBLE
            binding?.inpTxtParent?.text = work
            translateText(work)
        } else {
            binding?.imgParentCancle?.visibility = View.GONE
            binding?.inpTxtParent?.text = ""

        }
    }


    /**
     * Removes the layout listener from the window, which outlives this view, and clears the
     * arguments so a recreated view does not translate the same "word" again; work then reads
     * "null".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layoutListener?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        try {
            // setArguments throws IllegalStateException once the fragment's state has been saved,
            // which the catch below absorbs.
            arguments = null
            lastText = binding?.inpTxtParent?.text.toString()
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * onPause also runs when the screen is only partly covered, so playback stops and both speaker
     * buttons reset then too.
     */
    override fun onPause() {
        super.onPause()
        stopAllSpeech()
    }

    /** The speech side of the translation view model, as the result's speaker button calls it. */
    val speechHelper: TranslationViewModel
        get() = translationViewModel

    /** Before the result is read aloud, anything still speaking stops. */
    fun prepareSpeaking() = stopAllSpeech()

    /**
     * Stops playback through the view model and returns both sides to showing the speak icon with
     * the stop icon hidden. The two methods below do this for one side only, but they also call
     * stop on the same shared player.
     */
    fun stopAllSpeech() {
        mediaPlayer?.let { translationViewModel.stop(it) }
        binding?.speechParent?.visibility = View.VISIBLE
        binding?.speechChild?.visibility = View.VISIBLE
        binding?.speechStopParent?.visibility = View.GONE
        binding?.speechStopChild?.visibility = View.GONE
    }

    /**
     * Resets only the source side's icons.
     */
    fun stopParentSpeech() {
        mediaPlayer?.let { translationViewModel.stop(it) }
        binding?.speechParent?.visibility = View.VISIBLE
        binding?.speechStopParent?.visibility = View.GONE
    }

    /**
     * Resets only the result side's icons.
     */
    fun stopChildSpeech() {
        mediaPlayer?.let { translationViewModel.stop(it) }
        binding?.speechChild?.visibility = View.VISIBLE
        binding?.speechStopChild?.visibility = View.GONE
    }

    /**
     * Translates whatever the input field currently holds. Language names default to empty, and
     * codes to "en" and "es", while their LiveData has no value. An empty field ends the call
     * here. A source code of "detect" only starts detection, so this call translates nothing in
     * that case.
     */
    fun translateInput() {
        val sourceLang = languageViewModel.language1.value ?: ""
        // This local shadows the detectedLang field and holds the source language code, not the
        // name that is shown.
        val detectedLang = languageViewModel.languageCode1.value ?: "en"
        val targetLang = languageViewModel.language2.value ?: ""
        val translatedTxt = languageViewModel.languageCode2.value ?: "es"
        val inputText = binding?.inpTxtParent?.text.toString()

        if (inputText.isEmpty()) return  // nothing to translate

        // Auto-detect resolves the source language first
        if (detectedLang == "detect") {
            languageViewModel.identifyLanguage(inputText)
            return
        }

        binding?.relChild?.visibility = View.VISIBLE
        val finalText = binding?.inpTxtParent?.text.toString()
        // Requires a live binding, because imgFavChild is asserted non-null with !!.
        translationViewModel.translateWithImage(
            finalText, sourceLang, targetLang, detectedLang, translatedTxt,
            binding?.imgFavChild!!
        )


        // hide keyboard
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when some view in the activity holds focus, since its window
        // token is needed for the call.
        activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }


    /**
     * Works like translateInput, except that the text sent is the parameter while the emptiness
     * and detection checks use the field. Example: with languageCode1 and languageCode2 unset, the
     * codes default to "en" and "es", detection is skipped, and inputText is sent with those
     * codes.
     */
    fun translateText(inputText: String) {
        val sourceLang = languageViewModel.language1.value ?: ""
        val detectedLang = languageViewModel.languageCode1.value ?: "en"
        val targetLang = languageViewModel.language2.value ?: ""
        val translatedTxt = languageViewModel.languageCode2.value ?: "es"
        // Callers here put inputText into the field before calling, so this check and the text
        // that is sent agree.
        val finalText = binding?.inpTxtParent?.text.toString()
        if (finalText.isEmpty()) return  // nothing to translate

        // Auto-detect resolves the source language first
        if (detectedLang == "detect") {
            languageViewModel.identifyLanguage(finalText)
            return
        }

        binding?.relChild?.visibility = View.VISIBLE
        if (binding?.imgFavChild != null) {
            translationViewModel.translateWithImage(
                inputText, sourceLang, targetLang, detectedLang, translatedTxt,
                binding?.imgFavChild!!
            )
        }


        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }


    /**
     * Does nothing while there is no binding. Otherwise it hands ExitPopup the loading layout, the
     * purchase flag, the action name, and this fragment as the InterstitialCallback, whose
     * onResult handles names such as "back".
     */
    fun showExitPopup(action: String) {
        binding?.let { d1 ->
            val loadingLayout: RelativeLayout = d1.loadingLayout
            ExitPopup().requestInterstitial(
                0,
                activity,
                loadingLayout,
                this@HomeFragment,
                action,
                AdPrefs.getInstance(requireContext()).isAppPurchased()
            )
        }
    }

    companion object {
        /**
         * The request code the home screen's handlers read; Home starts no activity for a result
         * with it.
         */
        const val NO_REQUEST_CODE = 0
    }
}
