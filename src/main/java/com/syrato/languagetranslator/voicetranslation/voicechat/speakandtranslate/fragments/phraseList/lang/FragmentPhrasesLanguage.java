/*
 * Shows a list of languages to choose from for PhrasesFragment and records the choice. The view
 * model is created lazily in the host activity's store through the owner, store, extras and
 * factory lambdas in this package. onAttach must set activity and onCreateView must set binding
 * before onViewCreated, which sets the title from the languageType argument, fills the list from
 * LanguageCatalog and observes displayList through CallbackObserver. A row click stores the index
 * in LanguageCatalog.prefix and the name and code in PhrasesFragment's static fields, then, like
 * the back press, goes through onResult, which navigates up.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases.PhrasesFragment;

import app.ads.InterstitialAdManager;

import binding.PhrasesViewModelProvider;

import callbacks.LanguageClickListener;

import app.helpers.LanguageCatalog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import languages.FragmentPhrasesLanguageArgs;
import app.language.LanguageListAdapter;
import languages.LanguageListHandler;

import app.conversation.FragmentClickListener;

import model.LanguageItem;

import app.prefs.AdPrefs;

import java.util.ArrayList;

public final class FragmentPhrasesLanguage extends Fragment implements InterstitialAdManager.InterstitialCallback, LanguageClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the views found in onCreateView; onViewCreated reads imgLangBack, txtLangFrom and
     * recyclerViewLang from it and throws if it was never set.
     */
    public PhrasesViewModelProvider binding;
    /**
     * Set in onAttach from the context; onViewCreated uses it for strings and the layout manager
     * and throws if it is still unset.
     */
    public Activity activity;
    /**
     * Created anew in onViewCreated each time a view is built.
     */
    public LanguageListAdapter adapter;
    /**
     * Resolved on the first getValue call, not at construction.
     */
    public final Lazy viewModel;

    public FragmentPhrasesLanguage() {
        // the view model is shared with the hosting activity
        ActivityLambda activityLambda = new ActivityLambda(this);
        // Wrapping the owner producer in a lazy means requireActivity runs on first view model
        // access, after attachment, and the store, extras and factory lambdas all share the one
        // resolved activity.
        Lazy ownerLazy = LazyKt.lazy(new ArgumentOwnerStoreLambda(activityLambda));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageSelectionViewModel.class), new ViewModelStoreLambda(ownerLazy), new CreationExtrasLambda(ownerLazy), new ViewModelFactoryLambda(this, ownerLazy));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    /**
     * Index is stored as text in LanguageCatalog.prefix whatever phraseType is. The name and
     * code are written only when phraseType is exactly "first" or "second"; any other value
     * leaves them unchanged but still navigates up.
     */
    @Override
    public final void onLanguageClick(LanguageItem language, int index) {
        String valueOf = String.valueOf(index);
        Intrinsics.checkNotNullParameter(valueOf, "<set-?>");
        // Example: a click on the fourth row passes index 3, so the prefix becomes "3".
        LanguageCatalog.prefix = valueOf;
        // This depends on PhrasesFragment.phraseType being set before this screen opens. The
        // string comparison is null-safe.
        if (Intrinsics.areEqual(PhrasesFragment.phraseType, "first")) {
            // checkNotNullParameter throws on a null name or code before that field is assigned;
            // this happens outside the try in onResult, so the exception is not caught there.
            String str = language.name;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            PhrasesFragment.firstLangName = str;
            String str2 = language.langCode;
            Intrinsics.checkNotNullParameter(str2, "<set-?>");
            PhrasesFragment.firstLangCode = str2;
        } else if (Intrinsics.areEqual(PhrasesFragment.phraseType, "second")) {
            String str3 = language.name;
            Intrinsics.checkNotNullParameter(str3, "<set-?>");
            PhrasesFragment.secLangName = str3;
            String str4 = language.langCode;
            Intrinsics.checkNotNullParameter(str4, "<set-?>");
            PhrasesFragment.secLangCode = str4;
        }
        // A click closes the screen through the same checks as a back press.
        onResult("onClick");
    }

    @Override
    public final void onResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // Navigation happens only while the fragment is visible and its destination is the
            // current one; after one navigateUp the destination changes, so a late second "back"
            // or "onClick" does nothing. Any other value is ignored.
            if (isVisible()) {
                NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
                boolean z = true;
                if (currentDestination == null || currentDestination.getId() != R.id.fragmentPhrasesLanguage) {
                    z = false;
                }
                if (z && (Intrinsics.areEqual(value, "back") || Intrinsics.areEqual(value, "onClick"))) {
                    FragmentKt.findNavController(this).navigateUp();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and not attached, so the container passed in plays
        // no part in it.
        View inflate = getLayoutInflater().inflate((int) R.layout.fragment_phrases_language, (ViewGroup) null, false);
        // i tracks the ID of the view being looked up, so the exception below names the first one
        // missing. Example: if recyclerViewLang is absent, i equals R.id.recyclerViewLang when the
        // chain falls through.
        int i = R.id.adLayout;
        // adLayout, loadingLayout and mainLayout are only checked for presence and are not kept in
        // the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout)) != null) {
            i = R.id.adNative;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adNative);
            if (frameLayout != null) {
                i = R.id.bottomLine;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.bottomLine);
                if (findChildViewById != null) {
                    i = R.id.bottomLine1;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.bottomLine1);
                    if (findChildViewById2 != null) {
                        i = R.id.header;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.header);
                        if (relativeLayout != null) {
                            i = R.id.imgLangBack;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgLangBack);
                            if (imageView != null) {
                                i = R.id.loadingLayout;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout)) != null) {
                                    i = R.id.mainLayout;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mainLayout)) != null) {
                                        i = R.id.nativeLoading1;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeLoading1);
                                        if (frameLayout2 != null) {
                                            i = R.id.recyclerViewLang;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewLang);
                                            if (recyclerView != null) {
                                                i = R.id.txtLangFrom;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtLangFrom);
                                                if (textView != null) {
                                                    // The layout's root must be a RelativeLayout, or
                                                    // this cast throws.
                                                    RelativeLayout root = (RelativeLayout) inflate;
                                                    this.binding = new PhrasesViewModelProvider(root, frameLayout, findChildViewById, findChildViewById2, relativeLayout, imageView, frameLayout2, recyclerView, textView);
                                                    return root;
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
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity2 = this.activity;
        if (activity2 != null) {
            // The returned instance is only null-checked, not stored.
            Intrinsics.checkNotNullExpressionValue(AdPrefs.getInstance(activity2), "getPrefInstance(activity)");
            // The callback is tied to this fragment's view, so it goes away with the screen.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    FragmentPhrasesLanguage.this.onResult("back");
                }
            });
            PhrasesViewModelProvider phrasesViewModelProvider = this.binding;
            if (phrasesViewModelProvider != null) {
                phrasesViewModelProvider.imgLangBack.setOnClickListener(new FragmentClickListener(this, 7));
                Bundle arguments = getArguments();
                // Without arguments, or with a null language type, the app name string is used
                // instead, and the title then takes the else branch below.
                if (arguments == null || (str = FragmentPhrasesLanguageArgs.fromBundle(arguments).getLanguageType()) == null) {
                    Activity activity3 = this.activity;
                    if (activity3 != null) {
                        str = activity3.getString(R.string.app_name);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(str, "arguments?.let { Fragmen\u2026String(R.string.app_name)");
                TextView textView;
                // Only "first" gets the language_from title; every other value, including "second"
                // and the app name fallback, gets Translate_to.
                if (Intrinsics.areEqual(str, "first")) {
                    PhrasesViewModelProvider phrasesViewModelProvider2 = this.binding;
                    if (phrasesViewModelProvider2 != null) {
                        textView = phrasesViewModelProvider2.txtLangFrom;
                        Activity activity4 = this.activity;
                        if (activity4 != null) {
                            textView.setText(activity4.getString(R.string.language_from));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PhrasesViewModelProvider phrasesViewModelProvider3 = this.binding;
                    if (phrasesViewModelProvider3 != null) {
                        textView = phrasesViewModelProvider3.txtLangFrom;
                        Activity activity5 = this.activity;
                        if (activity5 != null) {
                            textView.setText(activity5.getString(R.string.Translate_to));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // This getValue may be the first, which creates the view model in the activity's
                // store if it does not exist yet.
                this.adapter = new LanguageListAdapter(this, (LanguageSelectionViewModel) this.viewModel.getValue(), this.activity);
                PhrasesViewModelProvider phrasesViewModelProvider4 = this.binding;
                if (phrasesViewModelProvider4 != null) {
                    RecyclerView recyclerView = phrasesViewModelProvider4.recyclerViewLang;
                    // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's
                    // contents change.
                    recyclerView.setHasFixedSize(true);
                    Activity activity6 = this.activity;
                    if (activity6 != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity6));
                        LanguageListAdapter languageAdapter = this.adapter;
                        if (languageAdapter != null) {
                            recyclerView.setAdapter(languageAdapter);
                            LanguageSelectionViewModel languageSelectionViewModel = (LanguageSelectionViewModel) this.viewModel.getValue();
                            // The list is rebuilt and set on every view creation, so each new view
                            // starts from a fresh list in _displayList.
                            ArrayList arrayList = LanguageCatalog.buildSpeechLanguages();
                            languageSelectionViewModel._displayList.setValue(arrayList);
                            LiveData liveData = ((LanguageSelectionViewModel) this.viewModel.getValue()).displayList;
                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                            LanguageListHandler languageListHandler = new LanguageListHandler(this);
                            // Observing with the view lifecycle owner removes the observer when
                            // this view is destroyed, and the next onViewCreated adds a new one; a
                            // value already held is delivered once the view lifecycle is started.
                            liveData.observe(viewLifecycleOwner, new CallbackObserver(languageListHandler));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when onAttach has not set activity, and raised as an uninitialized property
        // error.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
