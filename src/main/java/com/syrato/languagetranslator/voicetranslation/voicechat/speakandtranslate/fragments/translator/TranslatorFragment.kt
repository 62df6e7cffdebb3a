/*
 * Runs the text translation screen: onCreateView binds the layout by hand, onViewCreated
 * subscribes handler classes to four activity-scoped view models and wires clicks and back
 * presses, and translateInput starts a translation or a language detection from the typed text.
 * Back presses go through showOptionsPopup, which hands a tag and this fragment, as
 * InterstitialCallback, to ExitPopup.requestInterstitial; onResult then acts on the tag it
 * receives ("back", "txtHeadingParent", "txtHeadingChild" or "translate"). The binding, the shared
 * view models and the enabled flag are the state that the external listener classes read and
 * change. The activity field is filled in onAttach, so every path that uses it depends on onAttach
 * having run first.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import app.ads.ExitPopup
import app.ads.InterstitialAdManager
import app.ads.NativeBannerAds
import callbacks.ConsentSuccessListener
import databinding.BottomAdBinding
import databinding.TranslatorBinding
import handlers.IndexedClickListener
import app.translator.listeners.BottomStateObserver
import app.translator.listeners.ControlClickListener
import app.translator.listeners.detectIconUpdate
import app.translator.listeners.DetectedLanguageHandler
import app.translator.listeners.InputTextWatcher
import app.translator.listeners.KeyboardVisibilityListener
import app.translator.listeners.RecentLanguagesObserver
import app.translator.listeners.ResultTextObserver
import app.translator.listeners.SourceTextReader
import app.translator.listeners.SpeechClickListener
import app.translator.listeners.SpeechProgressObserver
import app.translator.listeners.TranslateRequestHandler
import app.translator.listeners.TranslatedTextHandler
import app.translator.listeners.TranslatorClickListener
import app.translator.listeners.TrueStringHandler
import app.translator.listeners.UiEventHandler
import app.prefs.AdPrefs
import app.ui.click.ButtonClickListener
import util.TranslatorRunnable
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel

/**
 * Implements InterstitialCallback so the fragment itself can be passed to ExitPopup and receive
 * onResult.
 */
class TranslatorFragment : Fragment(), InterstitialAdManager.InterstitialCallback {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime; most accesses go through ?. for that reason.
     */
    @JvmField
    var binding: TranslatorBinding? = null
    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * All four view models are taken from the activity's ViewModelStore, so their values outlive
     * this fragment's view and are shared with any other fragment of the same activity that uses
     * the same scope.
     */
    val translationViewModel: TranslationViewModel by createViewModelLazy(
        TranslationViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    val languageSelectionViewModel: LanguageSelectionViewModel by createViewModelLazy(
        LanguageSelectionViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    val itemViewModel: ItemViewModel by createViewModelLazy(
        ItemViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    val historyViewModel: HistoryViewModel by createViewModelLazy(
        HistoryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    @JvmField
    var pendingInput: String = ""
    // Taps are taken one at a time: a click listener clears this and TranslatorRunnable sets it
    // again 100 ms later.
    @JvmField
    var enabled = true
    /**
     * Filled from the arguments in onViewCreated; only the value "launcher" lets the "translate"
     * branch of onResult act.
     */
    private var callFrom = ""
    /**
     * Text to prefill the input with, read from the "translateTxt" argument.
     */
    private var translateText = ""
    private var firstRun = true
    /**
     * Kept so onDestroyView can remove the exact listener instance that onViewCreated added to the
     * window.
     */
    private var keyboardListener: KeyboardVisibilityListener? = null
    /**
     * The main layout is shown and the loading layout hidden before any check, so the screen
     * leaves its loading state even when no navigation follows. An action runs only while the
     * fragment is visible and the nav graph still sits on this destination; e.g. "txtHeadingChild"
     * hides the keyboard, sets selectionStep to "Second" and opens the language list.
     */
    override fun onResult(result: String) {
        binding?.mainLayout?.visibility = View.VISIBLE
        binding?.loadingLayout?.visibility = View.GONE
        try {
            if (isVisible) {
                val navController = findNavController()
                // Navigating with R.id.action_translatorFragment_to_languageSelectionFragment from
                // any other destination would throw, so a late or repeated result is dropped here.
                if (navController.currentDestination?.id != R.id.translatorFragment) return
                try {
                    when (result) {
                        "back" -> {
                            navController.popBackStack()
                        }

                        "txtHeadingParent" -> {
                            // The keyboard is hidden before leaving so it does not stay open over
                            // the next screen.
                            val inputManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            activity.currentFocus?.let { view ->
                                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                            }
                            // The language screen is opened with null arguments, so this companion
                            // value is the only thing that tells the two heading taps apart.
                            LanguageSelectionFragment.selectionStep = "First"
                            navController.navigate(R.id.action_translatorFragment_to_languageSelectionFragment, null)
                        }

                        "txtHeadingChild" -> {
                            val inputManager =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            activity.currentFocus?.let { view ->
                                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                            }
                            LanguageSelectionFragment.selectionStep = "Second"
                            navController.navigate(R.id.action_translatorFragment_to_languageSelectionFragment, null)
                        }

                        "translate" -> {
                            // Only when opened from "launcher": the current input is sent back
                            // under "Fragment_Translate_REQUEST_KEY" as "data" and this screen is
                            // popped. For any other caller a "translate" result does nothing.
                            if (callFrom == "launcher") {
                                if (navController.currentDestination?.id == R.id.translatorFragment && isVisible) {
                                    val inputText = binding?.inpTxtParent?.text.toString()
                                    setFragmentResult("Fragment_Translate_REQUEST_KEY", bundleOf("data" to inputText))
                                    navController.popBackStack()

                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.message
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered in a field initializer, so it runs while the fragment is being constructed,
     * before it reaches CREATED, as registerForActivityResult requires. Results are handed to
     * ConsentSuccessListener with this fragment and 14.
     */
    @JvmField
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ConsentSuccessListener(this@TranslatorFragment, 14)
        )


    /**
     * Adapts a plain function to a LiveData Observer. equals and hashCode delegate to the wrapped
     * function, so two wrappers around the same function object count as the same observer.
     */
    class CallbackObserver(
        private val function: (Any?) -> Any?
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is CallbackObserver && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Finds each required view in a fixed order and builds TranslatorBinding only when all are
     * present. Before each lookup, missingId is set to the id being looked for. If, for example,
     * ScrollView is found but cardSpeech is not, missingId is R.id.cardSpeech when the block
     * exits, and the exception names that resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // Inflated through the fragment's own layoutInflater with no parent and no attachment; the
        // container argument is not used.
        val rootLayout = layoutInflater.inflate(R.layout.fragment_translator, null, false)

        // Id of the first required view that is missing from the layout
        var missingId = R.id.ScrollView
        // return@bind leaves only this block and falls through to the throw below, while return
        // root exits onCreateView with the bound view.
        run bind@{
            // Some views are only checked for presence and are not kept in the binding.
            ViewBindings.findChildViewById<ScrollView>(rootLayout, R.id.ScrollView) ?: return@bind
            missingId = R.id.cardSpeech
            val cardSpeech = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.cardSpeech) ?: return@bind
            missingId = R.id.center
            ViewBindings.findChildViewById<ConstraintLayout>(rootLayout, R.id.center) ?: return@bind
            missingId = R.id.centerAd
            val centerAdView = ViewBindings.findChildViewById<View>(rootLayout, R.id.centerAd) ?: return@bind
            val centerAd = BottomAdBinding.bind(centerAdView)
            missingId = R.id.centerLayout
            val centerLayout = ViewBindings.findChildViewById<RelativeLayout>(rootLayout, R.id.centerLayout) ?: return@bind
            missingId = R.id.header
            ViewBindings.findChildViewById<RelativeLayout>(rootLayout, R.id.header) ?: return@bind
            missingId = R.id.imgCopyParent
            ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.imgCopyParent) ?: return@bind
            missingId = R.id.imgLangSwap
            val imgLangSwap = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.imgLangSwap) ?: return@bind
            missingId = R.id.imgParentCancle
            val imgParentCancle = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.imgParentCancle) ?: return@bind
            missingId = R.id.imgPaste11
            ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.imgPaste11) ?: return@bind
            missingId = R.id.inpTxtParent
            val inpTxtParent = ViewBindings.findChildViewById<EditText>(rootLayout, R.id.inpTxtParent) ?: return@bind
            missingId = R.id.loadingLayout
            val loadingLayout = ViewBindings.findChildViewById<RelativeLayout>(rootLayout, R.id.loadingLayout) ?: return@bind
            missingId = R.id.mainLayout
            val mainLayout = ViewBindings.findChildViewById<RelativeLayout>(rootLayout, R.id.mainLayout) ?: return@bind
            missingId = R.id.progressParent
            ViewBindings.findChildViewById<ProgressBar>(rootLayout, R.id.progressParent) ?: return@bind
            missingId = R.id.relSpeechParent
            ViewBindings.findChildViewById<RelativeLayout>(rootLayout, R.id.relSpeechParent) ?: return@bind
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            val root = rootLayout as ConstraintLayout
            missingId = R.id.speechParent
            val speechParent = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.speechParent) ?: return@bind
            missingId = R.id.speechStopParent
            val speechStopParent = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.speechStopParent) ?: return@bind
            missingId = R.id.txtHeaderTitle
            ViewBindings.findChildViewById<TextView>(rootLayout, R.id.txtHeaderTitle) ?: return@bind
            missingId = R.id.txtHeadingChild
            val txtHeadingChild = ViewBindings.findChildViewById<TextView>(rootLayout, R.id.txtHeadingChild) ?: return@bind
            missingId = R.id.txtHeadingParent
            val txtHeadingParent = ViewBindings.findChildViewById<TextView>(rootLayout, R.id.txtHeadingParent) ?: return@bind
            missingId = R.id.txtTranslate
            val txtTranslate = ViewBindings.findChildViewById<TextView>(rootLayout, R.id.txtTranslate) ?: return@bind

            binding = TranslatorBinding(
                root,
                /* cardSpeech = */ cardSpeech,
                /* centerAd = */ centerAd,
                /* centerLayout = */ centerLayout,
                /* imgLangSwap = */ imgLangSwap,
                /* imgParentCancle = */ imgParentCancle,
                /* inpTxtParent = */ inpTxtParent,
                /* loadingLayout = */ loadingLayout,
                /* mainLayout = */ mainLayout,
                /* speechParent = */ speechParent,
                /* speechStopParent = */ speechStopParent,
                /* txtHeadingChild = */ txtHeadingChild,
                /* txtHeadingParent = */ txtHeadingParent,
                /* txtTranslate = */ txtTranslate,
            )

            return root
        }

        val resourceName = rootLayout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The text is cleared before binding is nulled, because afterwards the input is no longer
     * reachable. The keyboard listener is removed from the decor view, which outlives this
     * fragment's view. Since itemViewModel is activity-scoped, completed keeps its value across
     * views; setting it to false means the next view's observer first receives false rather than a
     * stale true.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.inpTxtParent?.requestFocus()
        binding?.inpTxtParent?.text?.clear()
        binding = null
        keyboardListener?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        itemViewModel.results.removeObservers(viewLifecycleOwner)
        itemViewModel.completed.value = false
    }

    /**
     * Returns the speech controls to their idle state (start shown, stop hidden) whenever the
     * fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        binding?.speechParent?.visibility = View.VISIBLE
        binding?.speechStopParent?.visibility = View.GONE
    }

    /**
     * Arguments are read first, then observers are registered, then the keyboard listener and
     * click listeners are attached, then the ad and the back handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the string "null", because toString() is called on a null
        // String?. A missing translateTxt becomes the empty string.
        callFrom = arguments?.getString("callFrom").toString()
        translateText = arguments?.getString("translateTxt") ?: ""
        AdPrefs.getInstance(activity)

        // Runs in the fragment's lifecycleScope, which is tied to the fragment's lifecycle rather
        // than to the view's.
        lifecycleScope.launch { detectIconUpdate(this@TranslatorFragment) }

        // Saved languages are loaded before the observers are attached. Each observer is bound to
        // viewLifecycleOwner, so LiveData delivers the latest value once the view is started and
        // drops the observer when the view is destroyed.
        languageSelectionViewModel.loadSavedLanguages()
        languageSelectionViewModel.recentLanguages.observe(
            viewLifecycleOwner,
            CallbackObserver(RecentLanguagesObserver(this@TranslatorFragment))
        )
        historyViewModel.isMenuOpen.observe(
            viewLifecycleOwner,
            CallbackObserver(SourceTextReader(this@TranslatorFragment))
        )
        languageSelectionViewModel.detectedName.observe(
            viewLifecycleOwner,
            CallbackObserver(DetectedLanguageHandler(this@TranslatorFragment))
        )
        languageSelectionViewModel.language1.observe(
            viewLifecycleOwner,
            CallbackObserver(TranslatedTextHandler(this@TranslatorFragment))
        )
        languageSelectionViewModel.language2.observe(
            viewLifecycleOwner,
            CallbackObserver(ResultTextObserver(this@TranslatorFragment))
        )
        languageSelectionViewModel.languageCode1.observe(
            viewLifecycleOwner,
            CallbackObserver(TranslateRequestHandler(this@TranslatorFragment))
        )
        translationViewModel.exposedState.observe(
            viewLifecycleOwner,
            CallbackObserver(UiEventHandler(this@TranslatorFragment))
        )
        translationViewModel.isPlaying.observe(
            viewLifecycleOwner,
            CallbackObserver(SpeechProgressObserver(this@TranslatorFragment))
        )
        historyViewModel.isLoading.observe(
            viewLifecycleOwner,
            CallbackObserver(ReturningStateHandler(this@TranslatorFragment))
        )
        itemViewModel.completed.observe(
            viewLifecycleOwner,
            CallbackObserver(LoadingStateHandler(this@TranslatorFragment))
        )

        // These two handlers are shared singletons and receive no reference to this fragment.
        languageSelectionViewModel.speechLanguage1.observe(viewLifecycleOwner, CallbackObserver(
            TrueStringHandler.INSTANCE))

        itemViewModel.speaking.observe(viewLifecycleOwner, CallbackObserver(
            BottomStateObserver.INSTANCE))

        // requireView returns the view just created, so the listener measures this fragment's own
        // layout.
        val layoutListener = KeyboardVisibilityListener(requireView(), this@TranslatorFragment)
        keyboardListener = layoutListener

        // A new global layout listener is added each time a view is created. It is attached to
        // the window's tree and removed in onDestroyView.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // binding cannot be null here, because onCreateView either assigns it or throws.
        binding?.let { b ->

            b.inpTxtParent.text?.clear()
            // Focus is requested before showSoftInput, so currentFocus is the input field when the
            // keyboard is asked for.
            b.inpTxtParent.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            activity.currentFocus?.let { imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
            // With prefilled text, the clear and translate buttons are shown and the speech card
            // is hidden; with an empty argument, the layout keeps its default visibility.
            if(translateText.length>0) {
                b.inpTxtParent.setText(translateText)
                b.imgParentCancle.visibility = View.VISIBLE
                b.txtTranslate.visibility = View.VISIBLE
                b.cardSpeech.visibility =View.GONE
            }

            // The watcher is attached after the prefilled text is set, so that setText does not
            // reach it.
            val inpTxtParentWatcher = InputTextWatcher(b)

            b.inpTxtParent.addTextChangedListener(inpTxtParentWatcher)

            // Several listener classes serve two views each and are told apart by the index
            // argument, e.g. ControlClickListener with 0 on the stop button and 1 on the source
            // heading.
            b.speechParent.setOnClickListener(IndexedClickListener(2, this@TranslatorFragment, b))
            b.speechStopParent.setOnClickListener(ControlClickListener(this@TranslatorFragment, 0))
            b.cardSpeech.setOnClickListener(SpeechClickListener(this@TranslatorFragment, 0))
            b.imgLangSwap.setOnClickListener(TranslatorClickListener(this@TranslatorFragment, 0))
            b.imgParentCancle.setOnClickListener(ButtonClickListener(this@TranslatorFragment, 8))
            b.txtHeadingParent.setOnClickListener(ControlClickListener(this@TranslatorFragment, 1))
            b.txtHeadingChild.setOnClickListener(SpeechClickListener(this@TranslatorFragment, 1))
            b.txtTranslate.setOnClickListener(TranslatorClickListener(this@TranslatorFragment, 1))
        }

        // Built only for its side effects. Its containers come from the bound centerAd layout, and
        // centerLayout is passed as the placeholder to hide.
        NativeBannerAds(
            activity = activity,
            nativeContainer = binding!!.centerAd.NativeContainer as FrameLayout,
            bannerContainer = binding!!.centerAd.banner as FrameLayout,
            collapsibleContainer = binding!!.centerAd.bannerCollapse as FrameLayout,
            nativePlaceholder = binding!!.centerAd.NativeLoading,
            adType = 6,
            bannerPlaceHolder = binding!!.centerAd.bannerLoading,
            collapseTop = false,
            hidePlaceHolder = binding!!.centerLayout
        )

        // The callback is registered against this view's lifecycle, so it goes with the view.
        // Every back press goes through showOptionsPopup.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The tag "back" comes back through onResult, where it pops the back stack.
            override fun handleOnBackPressed() {
                showOptionsPopup("back")
            }
        })

    }

    /**
     * Acts only when the loading layout exists and is GONE. A back press during loading, or after
     * the view is gone, is ignored. The loading layout is passed to ExitPopup, and onResult later
     * hides it again and shows the main layout.
     */
    fun showOptionsPopup(callBy: String){
        var backView = binding?.loadingLayout
        if (backView?.visibility == View.GONE) {
            backView = binding?.loadingLayout
            if (backView != null){
                val exitPopup = ExitPopup()
                exitPopup.requestInterstitial(DEFAULT_VALUE, requireActivity(), backView, this, callBy, AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading())
            }
        }
    }

    /**
     * Reads both language names and both codes from the shared view model, defaulting the codes to
     * "en" and "es" and the names to "". For example, with languageCode1 null and languageCode2
     * "fr", the text is translated from "en" to "fr". When the source code is "detect", only
     * language identification runs. Empty input does nothing.
     */
    fun translateInput() {
        val translatedTextValue = languageSelectionViewModel.language1.value as String?
        val srcLang =  translatedTextValue ?: ""

        val sourceLanguageValue = languageSelectionViewModel.languageCode1.value as String?
        val inputLang =  sourceLanguageValue ?: "en"

        val resultTextValue = languageSelectionViewModel.language2.value as String?
        val destLang =  resultTextValue ?: ""

        val targetLanguageValue = languageSelectionViewModel.languageCode2.value as String?
        val outputLang =  targetLanguageValue?: "es"

        val txtInput = binding?.inpTxtParent?.text.toString()

        if(txtInput.length>0) {
            if (inputLang != "detect") {
                translationViewModel.translateText(txtInput, srcLang, destLang, inputLang, outputLang)
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only when a translation is started, not when detection
                // runs.
                activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
            } else {
                languageSelectionViewModel.identifyLanguage(txtInput)
            }
        }


    }

    /**
     * The cast throws ClassCastException if the host context is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    /**
     * The runnable is posted on the view's queue and runs about 100 ms after the call. Per the
     * comment on enabled, this is the step that re-enables taps.
     */
    fun postRunnable(view : View){
        view.postDelayed(TranslatorRunnable(this@TranslatorFragment, 12), 100L)
    }

    companion object {
        /**
         * Passed as the first argument of ExitPopup.requestInterstitial in showOptionsPopup.
         */
        const val DEFAULT_VALUE = 0

    }

}
