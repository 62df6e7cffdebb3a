/*
 * Lets the user pick a language for one of two sides, chosen by the shared selectionStep, and
 * closes itself afterwards. onAttach stores the host activity, onCreateView builds the binding by
 * hand, and onViewCreated wires the ad, click handlers, Back, the list adapter and the LiveData
 * observers. A tapped row writes name, code and speech flag into the activity-scoped
 * LanguageSelectionViewModel, saves most picks as recent, then calls onResult("lang"). Back calls
 * onResult("imgLangBack"). onResult pops the back stack only when this fragment is visible and is
 * the current navigation destination.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel.HistoryViewModel
import androidx.viewbinding.ViewBindings
import app.ads.InterstitialAdManager
import app.ads.NativeBannerAds
import app.helpers.LanguageCatalog
import app.language.LanguageListAdapter
import language.LanguagesObserver
import language.PhrasesViewModelProvider
import language.SingletonComponent
import language.SpeechLanguagesObserver
import app.prefs.AdPrefs
import databinding.BottomAdBinding
import databinding.LanguageSelectionBinding
import app.ui.click.ButtonClickListener
import app.ui.click.ButtonClickListener2
import model.LanguageItem
import callbacks.LanguageClickListener

class LanguageSelectionFragment : Fragment(), LanguageClickListener,
    InterstitialAdManager.InterstitialCallback {
    /**
     * Assigned in onCreateView, so any use before the view exists throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LanguageSelectionBinding
    lateinit var activity: Activity
    lateinit var adapter: LanguageListAdapter
    /**
     * Both view models are scoped to the activity, so choices written here are read by the screen
     * that opened this one.
     */
    val viewModel: LanguageSelectionViewModel by activityViewModels()


    val historyViewModel: HistoryViewModel by activityViewModels()

    companion object {
        // Set from outside before this screen opens. Only "First" and "Second" write a side; any
        // other value writes nothing, but the pick is still saved as recent and the screen still
        // closes.
        var selectionStep = ""
            set(value) {
                field = value
            }
    }

    override fun onLanguageClick(item: LanguageItem, position: Int) {
        // The row position is stored as text, e.g. position 3 becomes "3".
        LanguageCatalog.prefix = position.toString()
        Log.d("12345677", item.name + "onClick" + selectionStep)

        when (selectionStep) {
            "First" -> {
                Log.d("12345677", item.name + "First")
                viewModel.setLanguage1(item.name)
                viewModel.setLanguageCode1(item.langCode)
                // Only the first side also gets its code written straight into the backing
                // LiveData, after the setter call.
                viewModel._languageCode1.value = item.langCode
                viewModel.setSpeechLanguage1(item.isSpeech)
            }

            "Second" -> {
                Log.d("12345677", item.name + "Second")
                viewModel.setLanguage2(item.name)
                viewModel.setLanguageCode2(item.langCode)
                viewModel.setSpeechLanguage2(item.isSpeech)
            }
        }

        // The row named "Detect_Language" is never added to the recent list; every other pick is
        // saved with its native name, code and speech flag.
        if (item.name != "Detect_Language") {
            viewModel.saveRecentLanguage(item.name, item.nativeName, item.langCode, item.isSpeech)
        }

        val inputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        val currentFocusedView = activity.currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }

        // Clearing the Editable fires the text watcher added in onViewCreated, so the search
        // filter is reset before leaving.
        binding.inpSrcLang.text?.clear()
        onResult("lang")
    }

    /**
     * onResult overrides an interface method, so results from the click handlers, the adapter and
     * Back all pass the same visibility and destination checks.
     */
    override fun onResult(result: String) {
        try {
            if (isVisible) {
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                // A second call after the pop finds another current destination and does nothing,
                // so one screen is never popped twice.
                if (currentDestination?.id == R.id.languageSelectionFragment) {

                    binding.mainLayout.visibility = View.VISIBLE
                    binding.loadingLayout.visibility = View.GONE

                    // Runs before the result is matched, so even an unknown result leaves the main
                    // layout shown and isLoading set to true.
                    historyViewModel.isLoading.value = true

                    try {


                        when (result) {
                            "imgLangBack" -> {
                                // INVISIBLE hides the search bar but keeps its space in the
                                // layout.
                                binding.langSearchBar.visibility = View.INVISIBLE;
                                val inputMethodManager = activity.getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                                val currentFocusedView = activity.currentFocus
                                if (currentFocusedView != null) {
                                    inputMethodManager.hideSoftInputFromWindow(
                                        currentFocusedView.windowToken,
                                        0
                                    )
                                }
                            }


                            "lang" -> {
                                binding.langSearchBar.visibility = View.INVISIBLE;
                                val inputMethodManager = activity.getSystemService(
                                    Context.INPUT_METHOD_SERVICE
                                ) as InputMethodManager
                                val currentFocusedView = activity.currentFocus
                                if (currentFocusedView != null) {
                                    inputMethodManager.hideSoftInputFromWindow(
                                        currentFocusedView.windowToken,
                                        0
                                    )
                                }
                            }

                            else -> return
                        }
                        // Reached only for "imgLangBack" and "lang"; the else branch returns
                        // first.
                        navController.popBackStack()
                    } catch (e: IllegalStateException) {
                        // Failures from the branch or the pop are caught and the screen stays
                        // open.
                        e.message
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } catch (e: Exception) {
            // Catches, among others, the IllegalStateException that findNavController throws when
            // no NavController is found.
            e.printStackTrace()
        }
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_language_selection, null, false)

        // Finds a required child view, failing with the id's resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        requireChild<RelativeLayout>(R.id.adLayout)
        val bottomLine = requireChild<View>(R.id.bottomLine)
        val bottomLine1 = requireChild<View>(R.id.bottomLine1)
        requireChild<RelativeLayout>(R.id.header)
        requireChild<ImageView>(R.id.imgBackSrcBar)
        val imgLangBack = requireChild<ImageView>(R.id.imgLangBack)
        val imgLangSearch = requireChild<ImageView>(R.id.imgLangSearch)
        val inpSrcLang = requireChild<EditText>(R.id.inpSrcLang)
        val langSearchBar = requireChild<RelativeLayout>(R.id.langSearchBar)
        val loadingLayout = requireChild<RelativeLayout>(R.id.loadingLayout)
        val mainLayout = requireChild<RelativeLayout>(R.id.mainLayout)
        val recyclerViewLang = requireChild<RecyclerView>(R.id.recyclerViewLang)
        val topAd = requireChild<View>(R.id.topAd)
        // The included ad layout gets its own binding, which exposes the containers used in
        // onViewCreated as binding.topAd.
        val topAdBinding = BottomAdBinding.bind(topAd)
        val topLayout = requireChild<RelativeLayout>(R.id.topLayout)
        requireChild<TextView>(R.id.txtLangFrom)
        // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
        binding = LanguageSelectionBinding(
            root as RelativeLayout,
            bottomLine,
            bottomLine1,
            imgLangBack,
            imgLangSearch,
            inpSrcLang,
            langSearchBar,
            loadingLayout,
            mainLayout,
            recyclerViewLang,
            topAdBinding,
            topLayout
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AdPrefs.getInstance(activity)
        // The ad loader gets the container, banner and loading views of the top ad plus topLayout,
        // all from the binding.
        NativeBannerAds(
            activity,
            binding.topAd.NativeContainer,
            binding.topAd.banner,
            binding.topAd.bannerCollapse,
            binding.topAd.NativeLoading,
            3,
            binding.topAd.bannerLoading,
            false,
            binding.topLayout
        )

        binding.imgLangBack.setOnClickListener(
            ButtonClickListener(
                this,
                5
            )
        )
        binding.imgLangSearch.setOnClickListener(
            ButtonClickListener2(
                this,
                5
            )
        )

        // Registered with this screen's view as owner, so the callback goes when the view does and
        // Back on the screens behind it is theirs again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback stays enabled, so Back is consumed even when onResult's checks fail
                // and nothing is popped.
                onResult("imgLangBack")
            }
        })

        // The adapter receives this fragment, which implements LanguageClickListener, along with
        // the shared view model.
        adapter = LanguageListAdapter(this, viewModel, activity)

        binding.recyclerViewLang.setHasFixedSize(true)
        // setHasFixedSize means changes to the adapter's contents do not trigger a new measurement
        // of the RecyclerView's own size.
        binding.recyclerViewLang.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewLang.adapter = adapter

        viewModel.loadSavedLanguages()
        // The list is built for the side this screen was opened for (the detect row on the source side only).
        viewModel.updateLanguageList(viewModel.recentLanguages.value ?: emptyList())

        // Tied to the view's lifecycle, so the observers are removed when the view is destroyed,
        // and a new view registers fresh ones.
        viewModel.displayList.observe(viewLifecycleOwner, LanguagesObserver(this))
        viewModel.unused.observe(viewLifecycleOwner, SpeechLanguagesObserver(this))
        viewModel.filteredLanguages.observe(viewLifecycleOwner, PhrasesViewModelProvider(this))
        binding.inpSrcLang.addTextChangedListener(SingletonComponent(this));


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, which both depend on this field; the cast
        // fails if the host context is not an Activity.
        activity = context as Activity
    }


}
