/*
 * Shows the phrase categories for the current language pair and navigates to language selection or
 * to phrase details. The constructor sets up a lazily built PhrasesViewModel owned by the hosting
 * activity. onCreateView builds the binding; onViewCreated observes the categories, loads them for
 * firstLangCode, wires the list and click handlers, and routes system back to the exit popup.
 * Navigation goes through onResult, which acts only while the fragment is visible and the nav
 * graph sits on phrasesFragment. The static language fields are shared by all instances.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import databinding.FragmentPhrasesBinding;

import app.conversation.FragmentClickListener;


import app.ads.ExitPopup;
import app.ads.InterstitialAdManager.InterstitialCallback;

import app.prefs.AdPrefs;

import app.ui.phrases.ModelPhrasesDetail;

import app.ui.click.ButtonClickListener;
import app.ui.click.ButtonClickListener2;
import app.ui.click.ButtonClickListener3;

import app.phrases.PhrasesAdapter;
import app.phrases.PhrasesItemListener;
import app.phrases.PhrasesToDetailsAction;
import app.phrases.PhrasesToLanguageAction;
import app.phrases.PhrasesUpdateHandler;

public final class PhrasesFragment extends Fragment implements InterstitialCallback, PhrasesItemListener {

    /**
     * These are static, so the chosen language pair is shared across instances and outlives any
     * one fragment; firstLangCode is also the JSON key for category names.
     */
    public static String firstLangName = "English";
    public static String firstLangCode = "en";
    public static String secLangName = "Spanish";
    public static String secLangCode = "es";
    /**
     * Records which side, "first" or "second", is being changed before language selection opens;
     * it stays empty until then.
     */
    public static String phraseType = "";
    public FragmentPhrasesBinding binding;
    /**
     * Set in onAttach and passed to AdPrefs and the exit popup.
     */
    public Activity activity;
    public PhrasesAdapter phrasesAdapter;
    /**
     * position and title hold the last selected phrase until onResult builds the details action
     * from them.
     */
    public int position;
    public String title;
    public boolean loaded;
    public final kotlin.Lazy viewModelLazy;

    public PhrasesFragment() {
        // The view model is scoped to the hosting activity
        ActivityGetter activityGetter = new ActivityGetter(this);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must be read from one thread.
        // The activity lookup is put off until the view model is first read, and that read must
        // happen after onAttach.
        kotlin.Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, 
                new ViewModelOwnerGetter(activityGetter)
        );

        // One lazy owner feeds the store, extras and factory getters, so all three resolve the
        // same activity. The view model is shared with anything else in that activity that asks
        // for PhrasesViewModel, and it outlives this fragment's view.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhrasesViewModel.class),
                new ViewModelStoreGetter(viewModelStoreOwner),
                new CreationExtrasGetter(viewModelStoreOwner),
                new ViewModelFactoryGetter(this, viewModelStoreOwner)
        );
        // Starts non-null, so the null check in onResult trips only when onPhraseSelected is
        // handed a null title.
        title = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_phrases, null, false);
        // id tracks the view being looked up, so when a lookup fails the exception below names
        // that view; for example, a missing imgLangSwap leaves id at R.id.imgLangSwap.
        int id = R.id.header;
        RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.header);
        if (header != null) {
            id = R.id.imgLangSwap;
            ImageView imgLangSwap = (ImageView) ViewBindings.findChildViewById(root, R.id.imgLangSwap);
            if (imgLangSwap != null) {
                id = R.id.imgPhrasesBack;
                ImageView imgPhrasesBack = (ImageView) ViewBindings.findChildViewById(root, R.id.imgPhrasesBack);
                if (imgPhrasesBack != null) {
                    id = R.id.imgPhrasesBack2;
                    ImageView imgPhrasesBack2 = (ImageView) ViewBindings.findChildViewById(root, R.id.imgPhrasesBack2);
                    if (imgPhrasesBack2 != null) {
                        id = R.id.loadingLayout;
                        RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout);
                        if (loadingLayout != null) {
                            id = R.id.mainLayout;
                            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mainLayout);
                            if (mainLayout != null) {
                                id = R.id.recyclerPhrases;
                                RecyclerView recyclerPhrases = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerPhrases);
                                if (recyclerPhrases != null) {
                                    id = R.id.relLangSwap;
                                    RelativeLayout relLangSwap = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.relLangSwap);
                                    if (relLangSwap != null) {
                                        id = R.id.txtHeadingChild;
                                        TextView txtHeadingChild = (TextView) ViewBindings.findChildViewById(root, R.id.txtHeadingChild);
                                        if (txtHeadingChild != null) {
                                            id = R.id.txtHeadingParent;
                                            TextView txtHeadingParent = (TextView) ViewBindings.findChildViewById(root, R.id.txtHeadingParent);
                                            if (txtHeadingParent != null) {
                                                // All required children were found, so the root
                                                // becomes both the binding's root and the fragment's
                                                // view.
                                                RelativeLayout r = (RelativeLayout) root;
                                                binding = new FragmentPhrasesBinding(
                                                        r,
                                                        header,
                                                        imgLangSwap,
                                                        imgPhrasesBack,
                                                        imgPhrasesBack2,
                                                        loadingLayout,
                                                        mainLayout,
                                                        recyclerPhrases,
                                                        txtHeadingChild,
                                                        txtHeadingParent
                                                );
                                                return r;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resHint = root.getResources().getResourceName(id);
        // Thrown only when one of the required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: " + resHint);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity is set in onAttach; the returned instance is not used here
        AdPrefs.getInstance(activity);

        // Observe categories LiveData
        LiveData categoriesLd = ((PhrasesViewModel) viewModelLazy.getValue()).categories;
        // The observer is bound to the view lifecycle, so it is removed with the view and gets
        // values only while that lifecycle is at least STARTED. The list set by loadCategories
        // below is delivered then, after the rest of this method has run.
        categoriesLd.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new PhrasesUpdateHandler(this))
        );

        // Load categories
        ((PhrasesViewModel) viewModelLazy.getValue()).loadCategories(firstLangCode);

        // RecyclerView setup
        phrasesAdapter = new PhrasesAdapter(this);

        RecyclerView rv = (RecyclerView) binding.recyclerPhrases;
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(phrasesAdapter);

        // Click listeners
        ((ImageView) binding.imgLangSwap).setOnClickListener(new FragmentClickListener(this, 8));
        ((ImageView) binding.imgPhrasesBack).setOnClickListener(new ButtonClickListener3(this, 4));
        ((TextView) binding.txtHeadingChild).setOnClickListener(new ButtonClickListener(this, 7));
        ((TextView) binding.txtHeadingParent).setOnClickListener(new ButtonClickListener2(this, 6));

        // System back handler
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        showExitPopup("back");
                    }
                }
        );
    }

    @Override
    public void bindPhraseView(ModelPhrasesDetail phrase, int position, int total, ImageView favButton, ImageView translateProximityButton) {

    }

    @Override
    public void onPhraseSelected(int position, String title) {
        // Stored before onResult because the details action reads these fields, not parameters;
        // for example, onPhraseSelected(2, "Greetings") navigates with position 2 and title
        // "Greetings".
        this.position = position;
        this.title = title;
        this.onResult("actionPhrase");
    }

    @Override
    public void onResult(String value) {
        try {
            // Calls made while the fragment is not visible, for example when it is hidden or has
            // no view, are dropped.
            if (isVisible()) {
                // Current navigation destination
                NavDestination currentDest = FragmentKt.findNavController(this).getCurrentDestination();

                // Only navigate while the current destination is phrasesFragment.
                boolean onPhrases = (currentDest != null) && (currentDest.getId() == R.id.phrasesFragment);

                if (onPhrases) {
                    NavController navController = FragmentKt.findNavController(this);

                    // value must be non-null: a null makes the string switch throw
                    // NullPointerException, which the catch below does not handle.
                    switch (value) {
                        case "first": {
                            // phraseType and the "type" argument both carry the side being
                            // changed.
                            phraseType = "first";
                            PhrasesToLanguageAction action = new PhrasesToLanguageAction();
                            action.arguments.put("type", "first");
                            navController.navigate(action);
                            break;
                        }
                        case "second": {
                            phraseType = "second";
                            PhrasesToLanguageAction action = new PhrasesToLanguageAction();
                            action.arguments.put("type", "second");
                            navController.navigate(action);
                            break;
                        }
                        case "back": {
                            // Pops this screen from the back stack; the boolean result of
                            // navigateUp is ignored.
                            FragmentKt.findNavController(this).navigateUp();
                            break;
                        }
                        case "actionPhrase": {
                            PhrasesToDetailsAction action = new PhrasesToDetailsAction();
                            action.arguments.put("position", this.position);
                            if (this.title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            action.arguments.put("title", this.title);
                            navController.navigate(action);
                            break;
                        }
                        default:
                            // unknown values are ignored
                            break;
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // navigate throws IllegalArgumentException when the action is unknown from the current
            // destination, and the title check above throws it too; in both cases the trace is
            // printed and no navigation happens.
            e.printStackTrace();
        }
    }

    /**
     * Gives the popup the activity, the header as parent view, this fragment as
     * InterstitialCallback with the value "back", and the time-based loading flag from AdPrefs;
     * onResult turns "back" into navigateUp.
     */
    public void showExitPopup(String type) {
        RelativeLayout parent = binding.header;
        if (parent != null) {
            ExitPopup popup = new ExitPopup();
            popup.requestInterstitial(0, activity, parent, this, "back", AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or the cast throws ClassCastException; the field
        // stays set for the ad calls made later.
        activity = (Activity) context;
    }
}
