/*
 * Drives the start screen where the user picks two languages before moving on to the dashboard.
 * The constructor wires an activity-scoped LanguageSelectionViewModel through the provider lambdas
 * in this package. onAttach keeps the activity, onCreateView builds the binding, and onViewCreated
 * loads an ad slot, attaches click listeners, blocks back presses and observes the view model's
 * languages. Picks from the bottom sheet arrive through onLanguageSelected, while showAd either
 * requests a time-based interstitial or goes straight to onResult, which restores the layout and
 * navigates to the dashboard. The binding, activity and prefHelper fields stay null until those
 * lifecycle steps run, and each use checks them first.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start;

import android.app.Activity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavDestination;

import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;
import app.ads.NativeBannerAds;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.LanguageBottomFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment;

import app.conversation.FragmentClickListener;

import databinding.BottomAdBinding;
import databinding.FragmentStartBinding;

import app.ui.click.ButtonClickListener;
import app.ui.click.ButtonClickListener2;
import app.ui.click.ButtonClickListener3;

import model.LanguageItem;

import app.prefs.AdPrefs;

import util.ViewBindingUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StartFragment extends Fragment implements InterstitialAdManager.InterstitialCallback, LanguageBottomFragment.LanguageSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by onCreateView; every read checks for null and throws
     * UninitializedPropertyAccessException, so a callback arriving before the view exists fails
     * with a named error.
     */
    public FragmentStartBinding binding;
    /**
     * Assigned in onViewCreated and read by showAd, which therefore depends on the view having
     * been created.
     */
    public AdPrefs prefHelper;
    /**
     * Host activity, set in onAttach and used for preferences and ad loading.
     */
    public Activity activity;
    /**
     * Holds the lazily created view model; nothing is created until getViewModel is first called.
     */
    public final ViewModelLazy viewModel$delegate;
    public boolean initialized;

    /**
     * All three providers share one lazy owner, so the host activity is resolved at most once and
     * the view model lives in the activity's ViewModelStore, not this fragment's.
     */
    public StartFragment() {
        ActivityProvider activityProvider = new ActivityProvider(this);
        // NONE mode skips synchronization, which relies on the lazy being first read on a single
        // thread; resolution is deferred because requireActivity would throw during construction.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLazy(activityProvider));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageSelectionViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
        this.initialized = true;
    }

    /**
     * The first call creates the view model or fetches the existing one from the activity's store,
     * and later calls return the cached instance; calling it before attachment throws because
     * resolving the owner calls requireActivity.
     */
    public final LanguageSelectionViewModel getViewModel() {
        return (LanguageSelectionViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Routes the picked language by the selection step kept on LanguageSelectionFragment's
     * companion: exactly "First" updates the first label, and any other value, including null,
     * updates the second.
     */
    @Override
    public final void onLanguageSelected(LanguageItem language) {
        if (Intrinsics.areEqual(LanguageSelectionFragment.Companion.getSelectionStep(), "First")) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.selectFirstLang.setText(language.name);
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.selectSecLang.setText(language.name);
        }
    }

    /**
     * Interstitial callback, also called directly by showAd when no time-based ad is due; the
     * value argument is not read.
     */
    @Override
    public final void onResult(String value) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The main content is restored and the loading overlay hidden before navigation is
        // attempted, so the screen stays usable when navigation is skipped.
        binding.mainLayout.setVisibility(View.VISIBLE);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.loadingLayout.setVisibility(View.GONE);
        try {
            // Navigation happens only while the fragment is visible and the controller still sits
            // on the start destination, since the action is defined from startFragment; for
            // example, a late ad callback after the user has moved elsewhere leaves navigation
            // untouched.
            if (isVisible()) {
                NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
                boolean onStartScreen;
                if (currentDestination != null && currentDestination.getId() == R.id.startFragment) {
                    onStartScreen = true;
                } else {
                    onStartScreen = false;
                }
                if (onStartScreen) {
                    Bundle bundle = new Bundle();
                    NavHostFragment.findNavController(this).navigate(R.id.action_startFragment_to_dashBoardFragment, bundle);
                }
            }
        } catch (IllegalArgumentException e) {
            // NavController.navigate signals an action it cannot resolve from the current
            // destination with IllegalArgumentException; it is logged instead of ending the
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    /**
     * Builds the binding by hand: the layout is inflated without a parent and each expected child
     * is looked up, while several children are only checked for presence and not kept in the
     * binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_start, null, false);
        // Every required child is looked up in turn; the first missing one is reported after the block.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing; for example, if bottomAbove is absent the checks stop there and the exception
        // names that resource.
        missingView:
        {
            id = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (adLayout == null) {
                break missingView;
            }
            id = R.id.bottom;
            if ((RelativeLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.bottomAbove;
            if ((LinearLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.bottomAd;
            View bottomAdView = ViewBindingUtils.findChildViewById(view, id);
            if (bottomAdView == null) {
                break missingView;
            }
            // The included ad layout gets its own binding, here for the bottom slot and later for
            // the top slot, both of the BottomAdBinding type.
            BottomAdBinding bottomAd = BottomAdBinding.bind(bottomAdView);
            id = R.id.btnSkip;
            RelativeLayout btnSkip = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnSkip == null) {
                break missingView;
            }
            id = R.id.doem;
            if ((ImageView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.firstLangLayout;
            RelativeLayout firstLangLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (firstLangLayout == null) {
                break missingView;
            }
            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingView;
            }
            id = R.id.mainLayout;
            RelativeLayout mainLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (mainLayout == null) {
                break missingView;
            }
            id = R.id.nextBtn;
            AppCompatButton nextBtn = (AppCompatButton) ViewBindingUtils.findChildViewById(view, id);
            if (nextBtn == null) {
                break missingView;
            }
            id = R.id.relativeLayout;
            if ((LinearLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.secLangLayout;
            RelativeLayout secLangLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (secLangLayout == null) {
                break missingView;
            }
            id = R.id.selectFirstLang;
            TextView selectFirstLang = (TextView) ViewBindingUtils.findChildViewById(view, id);
            if (selectFirstLang == null) {
                break missingView;
            }
            id = R.id.selectSecLang;
            TextView selectSecLang = (TextView) ViewBindingUtils.findChildViewById(view, id);
            if (selectSecLang == null) {
                break missingView;
            }
            id = R.id.sown1;
            if ((ImageView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.text;
            if ((TextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.text1;
            if ((TextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.top;
            if ((RelativeLayout) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.topAd;
            View topAdView = ViewBindingUtils.findChildViewById(view, id);
            if (topAdView == null) {
                break missingView;
            }
            BottomAdBinding topAd = BottomAdBinding.bind(topAdView);
            id = R.id.topLayout;
            RelativeLayout topLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, id);
            if (topLayout == null) {
                break missingView;
            }
            id = R.id.txtBtnSkip;
            if ((TextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txtSplashTitle;
            if ((TextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txtSplashTitle1;
            if ((TextView) ViewBindingUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            // Reached only when every lookup succeeded; the root is cast to RelativeLayout, so the
            // layout's root must be one.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentStartBinding(root, adLayout, bottomAd, btnSkip, firstLangLayout, loadingLayout,
                    mainLayout, nextBtn, secLangLayout, selectFirstLang, selectSecLang, topAd, topLayout);
            // Returning from inside the block means the throw below runs only after a break.
            return root;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Relies on onAttach having set activity and onCreateView having set binding; the steps run in
     * this order: ad slot, click listeners, back callback, then language loading and observers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        AdPrefs prefs = AdPrefs.getPrefInstance(activity);
        prefHelper = prefs;
        // StartNativeTop picks the ad slot: true uses the top slot and topLayout, while false or a
        // missing key uses the bottom slot and adLayout; the boolean passed to NativeBannerAds
        // follows the same choice.
        Boolean startNativeTop = prefs.prefs.getBoolean("StartNativeTop", false);
        if (startNativeTop) {
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            Activity adActivity = activity;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout nativeContainer = (FrameLayout) binding.topAd.NativeContainer;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout banner = (FrameLayout) binding.topAd.banner;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout bannerCollapse = (FrameLayout) binding.topAd.bannerCollapse;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout nativeLoading = binding.topAd.NativeLoading;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout bannerLoading = binding.topAd.bannerLoading;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout topLayout = binding.topLayout;
            // The NativeBannerAds instance is not stored here.
            new NativeBannerAds(adActivity, nativeContainer, banner, bannerCollapse, nativeLoading, 5, bannerLoading, true, topLayout);
        } else {
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            Activity adActivity = activity;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout nativeContainer = (FrameLayout) binding.bottomAd.NativeContainer;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout banner = (FrameLayout) binding.bottomAd.banner;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            FrameLayout bannerCollapse = (FrameLayout) binding.bottomAd.bannerCollapse;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout nativeLoading = binding.bottomAd.NativeLoading;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout bannerLoading = binding.bottomAd.bannerLoading;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RelativeLayout adLayout = binding.adLayout;
            new NativeBannerAds(adActivity, nativeContainer, banner, bannerCollapse, nativeLoading, 5, bannerLoading, false, adLayout);
        }

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Each listener receives this fragment and the same int argument; what a click does is
        // decided inside those listener classes.
        binding.nextBtn.setOnClickListener(new FragmentClickListener(this, 1));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.btnSkip.setOnClickListener(new ButtonClickListener(this, 1));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.firstLangLayout.setOnClickListener(new ButtonClickListener2(this, 1));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.secLangLayout.setOnClickListener(new ButtonClickListener3(this, 1));

        // Registered with the view as lifecycle owner, so it consumes back presses only while this
        // screen is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback());
        // Saved languages are requested before the observers attach; LiveData delivers its current
        // value to a newly active observer, so a value that is already set still reaches the
        // labels.
        getViewModel().loadSavedLanguages();
        LiveData recentLanguages = getViewModel().recentLanguages;
        RecentLanguagesHandler recentLanguagesHandler = new RecentLanguagesHandler();
        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, so a recreated view does not pile up duplicate observers; each
        // recent-language list is handed back to updateLanguageList.
        recentLanguages.observe(getViewLifecycleOwner(), new FunctionObserver(recentLanguagesHandler));

        // language1 and language2 feed the same two labels that onLanguageSelected writes to.
        LiveData firstLanguage = getViewModel().language1;
        FirstLanguageHandler firstLanguageHandler = new FirstLanguageHandler(this);
        firstLanguage.observe(getViewLifecycleOwner(), new FunctionObserver(firstLanguageHandler));

        LiveData secondLanguage = getViewModel().language2;
        SecondLanguageHandler secondLanguageHandler = new SecondLanguageHandler(this);
        secondLanguage.observe(getViewLifecycleOwner(), new FunctionObserver(secondLanguageHandler));
    }

    /**
     * Returns without doing anything unless the loading overlay is GONE, so a call made while it
     * is visible or invisible is ignored. Otherwise the setTimeBaseAd preference decides: when
     * set, an interstitial is requested with the loading layout and this fragment as callback, so
     * completion returns through onResult; when unset or missing, onResult runs at once with an
     * empty string.
     */
    public final void showAd(String value) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.loadingLayout.getVisibility() == View.GONE) {
            FragmentActivity currentActivity = requireActivity();
            if (AdPrefs.getPrefInstance(currentActivity).preferences.getBoolean("setTimeBaseAd", false)) {
                ExitPopup popup = new ExitPopup();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                Activity adActivity = activity;
                if (prefHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                }
                // prefHelper exists only after onViewCreated has run.
                boolean interstitialLoading = prefHelper.isTimeBaseInterstitialLoading();
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                RelativeLayout loadingLayout = binding.loadingLayout;
                popup.requestInterstitial(0, adActivity, loadingLayout, (InterstitialAdManager.InterstitialCallback) this, "", interstitialLoading);
            } else {
                this.onResult("");
            }
        }
    }

    /**
     * Copies each language2 value into the second label; being static, it keeps an explicit
     * fragment reference, and invoke(Object) is the Function1 entry point that casts to String and
     * returns Unit, so a non-String value throws ClassCastException.
     */
    private static final class SecondLanguageHandler extends Lambda implements Function1 {
        private final StartFragment fragment;

        SecondLanguageHandler(StartFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((String) value);
            return Unit.INSTANCE;
        }

        public final void invoke(String language) {
            // The binding is read at call time, so the label of the current view is the one
            // updated.
            FragmentStartBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.selectSecLang.setText(language);
        }
    }

    /**
     * Same pattern as SecondLanguageHandler, applied to language1 and the first label.
     */
    private static final class FirstLanguageHandler extends Lambda implements Function1 {
        private final StartFragment fragment;

        FirstLanguageHandler(StartFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((String) value);
            return Unit.INSTANCE;
        }

        public final void invoke(String language) {
            FragmentStartBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.selectFirstLang.setText(language);
        }
    }

    /**
     * A non-static inner class, so it reaches the fragment through StartFragment.this instead of a
     * stored field; each list is passed straight back to the view model.
     */
    private final class RecentLanguagesHandler extends Lambda implements Function1 {
        RecentLanguagesHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((List) value);
            return Unit.INSTANCE;
        }

        public final void invoke(List recentLanguages) {
            // The view model is already created here, because observation began from getViewModel
            // in onViewCreated.
            LanguageSelectionViewModel viewModel = StartFragment.this.getViewModel();
            viewModel.updateLanguageList(recentLanguages);
        }
    }
}
