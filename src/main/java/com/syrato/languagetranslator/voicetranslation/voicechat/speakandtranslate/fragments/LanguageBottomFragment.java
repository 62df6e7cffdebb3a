/*
 * Shows a bottom sheet listing languages, with a search box that filters the list, and records the
 * picked language in an activity-scoped LanguageSelectionViewModel. The constructor builds the
 * view-model lazy. onCreateView inflates the layout and checks it. onViewCreated loads saved
 * languages, observes the view model's two lists, feeds them to the adapter and wires the search
 * box to filterLanguages. A click stores the language in the first or second slot, picked by
 * LanguageSelectionFragment's selection step, then notifies languageSelectionListener and
 * dismisses the sheet through onResult.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import android.app.Activity;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment;

import app.ads.InterstitialAdManager;
import app.language.LanguageSelectionAdapter;
import databinding.LanguageBottomBinding;
import app.helpers.LanguageCatalog;
import callbacks.LanguageClickListener;
import model.LanguageItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class LanguageBottomFragment extends BottomSheetDialogFragment
        implements LanguageClickListener, InterstitialAdManager.InterstitialCallback {

    /**
     * Serves as the text-length threshold in the search watcher: text longer than zero characters
     * is filtered on, and empty text resets the filter.
     */
    public static final int defaultPosition = 0;
    /**
     * Set only after onCreateView has found every required view; read it through getBinding, which
     * throws while it is still null.
     */
    public LanguageBottomBinding _binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onAttach from the attach context, and used as the context for the adapter and the
     * layout manager.
     */
    public Activity activity;
    /**
     * The caller must assign this before any language click; onLanguageClick throws an
     * uninitialized-property exception if it is null.
     */
    public LanguageSelectionListener languageSelectionListener;
    /**
     * Created in onViewCreated after the two observers are registered; the observers read this
     * field when they fire, not when they are added.
     */
    public LanguageSelectionAdapter adapter;

    /**
     * Receives the chosen item once per click, after the view model has been updated and the
     * search text cleared.
     */
    public interface LanguageSelectionListener {
        void onLanguageSelected(LanguageItem languageItem);
    }

    /**
     * Chains ActivitySupplier into OwnerProvider under a non-synchronized lazy, then passes that
     * single owner lazy to the store, extras and factory suppliers. The host activity is therefore
     * resolved once, and the view model lives in the activity's store. Nothing resolves until
     * getViewModel is first called, which must happen after attach.
     */
    public LanguageBottomFragment() {
        ActivitySupplier activitySupplier = new ActivitySupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(activitySupplier));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageSelectionViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }

    /**
     * The first call resolves the activity and creates or fetches the view model; later calls
     * return the cached instance.
     */
    public final LanguageSelectionViewModel getViewModel() {
        return (LanguageSelectionViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Casts the context, so attaching with a non-Activity context would throw
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_language_bottom, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.doem;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.doem) != null) {
            missingId = R.id.firstLangLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.firstLangLayout) != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.searchLang;
                    EditText searchLang = (EditText) ViewBindings.findChildViewById(view, R.id.searchLang);
                    if (searchLang != null) {
                        missingId = R.id.secLangLayout;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.secLangLayout) != null) {
                            missingId = R.id.selectFirstLang;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.selectFirstLang) != null) {
                                missingId = R.id.selectSecLang;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.selectSecLang) != null) {
                                    missingId = R.id.sown1;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.sown1) != null) {
                                        missingId = R.id.text;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text) != null) {
                                            missingId = R.id.text1;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.text1) != null) {
                                                // Only the root, the recycler view and the search
                                                // box are kept; the other views are checked for
                                                // presence but not stored. The root cast assumes the
                                                // layout's top element is a RelativeLayout.
                                                _binding = new LanguageBottomBinding((RelativeLayout) view, recyclerView,
                                                        searchLang);
                                                RelativeLayout root = getBinding().root;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        // Example: if the recycler view is absent, missingId still holds R.id.recyclerView, and
        // the message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Runs before the observers are registered; LiveData delivers its latest value to an
        // observer once the observer becomes active, so an earlier update is not lost.
        getViewModel().loadSavedLanguages();

        getViewModel().displayList.observe(getViewLifecycleOwner(), new LanguageBottomFragmentObserver(languagesList -> {
            // Copies the list with toList, so the adapter gets a new list instance each time
            // instead of the view model's own list.
            adapter.submitList(kotlin.collections.CollectionsKt.toList((List) languagesList));
            return kotlin.Unit.INSTANCE;
        }));

        getViewModel().filteredLanguages.observe(getViewLifecycleOwner(), new LanguageBottomFragmentObserver((selectedLanguages) -> {
            Editable editable = getBinding().searchLang.getText();
            // A non-empty search box shows the filtered result, while an empty one falls back to
            // allLanguages, so clearing the search restores the full list.
            if (editable != null && editable.length() > 0) {
                adapter.submitList((List) selectedLanguages);
            } else {
                adapter.submitList(getViewModel().allLanguages);
            }
            return kotlin.Unit.INSTANCE;
        }));

        adapter = new LanguageSelectionAdapter(
                this,
                getViewModel(),
                activity
        );
        RecyclerView recyclerView = getBinding().recyclerView;
        // A fixed size tells RecyclerView that item changes do not alter its own size, which
        // avoids a relayout on each update.
        recyclerView.setHasFixedSize(true);
        Activity activity = this.activity;
        // Null only if onAttach has not run; throws an uninitialized-property exception instead of
        // passing null on.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        LanguageSelectionAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        getBinding().searchLang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editableText) {
                // Every edit re-filters, including clearing: typing "fr" filters on "fr", and
                // deleting both letters calls filterLanguages with an empty string.
                if (editableText != null && editableText.length() > LanguageBottomFragment.defaultPosition) {
                    getViewModel().filterLanguages(editableText.toString());
                } else {
                    getViewModel().filterLanguages("");
                }

            }
        });
    }

    public final LanguageBottomBinding getBinding() {
        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return _binding;
    }

    @Override
    public void onLanguageClick(LanguageItem item, int position) {
        // Stores the clicked row's position as a string in the shared LanguageCatalog.prefix; for
        // example, position 3 becomes "3".
        LanguageCatalog.prefix = String.valueOf(position);
        // The selection step picks the slot: "First" sets language 1 and its code, "Second" sets
        // language 2 and its code, and any other value updates neither.
        if (Intrinsics.areEqual(LanguageSelectionFragment.Companion.getSelectionStep(), "First")) {
            getViewModel().setLanguage1(item.name);
            getViewModel().setLanguageCode1(item.langCode);
        } else if (Intrinsics.areEqual(LanguageSelectionFragment.Companion.getSelectionStep(), "Second")) {
            getViewModel().setLanguage2(item.name);
            getViewModel().setLanguageCode2(item.langCode);
        }
        // Detect_Language is never saved as a recent language; every other pick is saved with its
        // native name, code and speech flag.
        if (!Intrinsics.areEqual(item.name, "Detect_Language")) {
            getViewModel().saveRecentLanguage(item.name, item.nativeName, item.langCode, item.isSpeech);
        }
        Editable searchText = getBinding().searchLang.getText();
        if (searchText != null) {
            // Clearing fires afterTextChanged, which calls filterLanguages with an empty string,
            // so the filter is reset before the sheet closes.
            searchText.clear();
        }
        LanguageSelectionListener listener = languageSelectionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageSelectionListener");
            throw null;
        }
        // Called after the view model update, so the listener runs once the new language is
        // already stored.
        listener.onLanguageSelected(item);

        // Passing "onClick" sends the click through the same dismiss path as the ad callback.
        onResult("onClick");
    }

    @Override
    public void onResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String adValue = value;
        // Only "onClick" and "back" dismiss the sheet; any other value from the ad callback leaves
        // it open.
        if (adValue.equals("onClick") || adValue.equals("back")) {
            this.dismiss();
        }
    }
}
