/*
 * Shows a list of quizzes and opens a selected quiz in an embedded WebView layer. The view model
 * is scoped to the host activity through HostActivityProvider, OwnerProvider and the three
 * providers passed to createViewModelLazy, so it outlives this fragment's view. onViewCreated
 * wires the screen in order: it observes the view model's state and launches the loading
 * coroutine, then sets up the header, Back handling and the RecyclerView adapter. Leaving the
 * screen goes through an interstitial request, whose callback onResult navigates up only when the
 * value is "back" and this screen is still current.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;
import app.prefs.AdPrefs;
import app.ui.click.ButtonClickListener3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import databinding.QuizBinding;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import quiz.QuizAdapter;
import quiz.QuizItemListener;
import quiz.QuizWebViewClient;

import viewbinding.HeaderBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class QuizFragment extends Fragment implements QuizItemListener, InterstitialAdManager.InterstitialCallback {

    /**
     * Set in onAttach from the context, so it is null before attach; each read below checks it and
     * throws through Intrinsics when unset.
     */
    public Activity activity;

    /**
     * Created in onViewCreated; StateObserverFunction reads it when a Success state arrives and
     * throws if it is still unset.
     */
    public QuizAdapter quizAdapter;

    public static final int INITIAL_VALUE = 0;

    /**
     * Resolves QuizViewModel from the activity's ViewModelStore on the first getValue; later
     * getValue calls return the same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Assigned in onCreateView only after every required child view is found; read by the state
     * observer, the Back callback, onQuizSelected and showAdThenBack.
     */
    public QuizBinding binding;

    public QuizFragment() {
        HostActivityProvider selfProvider = new HostActivityProvider(this);
        // LazyThreadSafetyMode.NONE means the owner is not synchronized; it is first resolved from
        // onViewCreated, when requireActivity can succeed, and not in this constructor.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(selfProvider));
        // The one owner Lazy feeds the store, extras and factory providers, so all three resolve
        // against the same activity.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuizViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the returned root is attached by the
        // caller.
        View view = getLayoutInflater().inflate(R.layout.fragment_quiz, null, false);
        // i holds the ID of the view being looked up, and a failed lookup leaves that view's ID in
        // it for the exception below. For example, a missing quizWebView leaves i at
        // R.id.quizWebView, and the message ends with that view's resource name.
        int i = R.id.header;
        View headerBind = ViewBindings.findChildViewById(view, R.id.header);
        if (headerBind != null) {
            HeaderBinding bind2 = HeaderBinding.bind(headerBind);
            i = R.id.loadingLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loadingLayout);
            if (relativeLayout != null) {
                ProgressBar progressVar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                if (progressVar != null) {
                    RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressLayout != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.quizHeader);
                        if (relativeLayout2 != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quizRecyclerview);
                            if (recyclerView != null) {
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.quizWebView);
                                if (webView != null) {
                                    // The root of the layout is cast to RelativeLayout, so the
                                    // layout's root must be one.
                                    RelativeLayout rl = (RelativeLayout) view;
                                    RelativeLayout webViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.webViewLayout);
                                    if (webViewLayout != null) {
                                        RelativeLayout webViewProgress = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.webViewProgress);
                                        if (webViewProgress != null) {
                                            // Reached only when every lookup succeeded, so the
                                            // binding is never partly built.
                                            this.binding = new QuizBinding(rl, bind2, relativeLayout, progressLayout, recyclerView, webView, webViewLayout, webViewProgress);
                                            return rl;
                                        }
                                        i = R.id.webViewProgress;
                                    } else {
                                        i = R.id.webViewLayout;
                                    }
                                } else {
                                    i = R.id.quizWebView;
                                }
                            } else {
                                i = R.id.quizRecyclerview;
                            }
                        } else {
                            i = R.id.quizHeader;
                        }
                    } else {
                        i = R.id.progressBar;
                    }
                } else {
                    i = R.id.progress;
                }
            } else {
                i = R.id.loadingLayout;
            }
        }
        // Reached by falling out of any failed branch; getResourceName turns the ID in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A local copy of activity is checked once, then used for preferences and the header
        // title.
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AdPrefs preferences2 = AdPrefs.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(preferences2, "getPrefInstance(activity)");

        ((QuizViewModel) this.viewModelLazy.getValue()).state.observe(getViewLifecycleOwner(), new FunctionObserver(new StateObserverFunction(this)));
        // The state observer is tied to getViewLifecycleOwner, so it is removed with the view. The
        // load runs in viewModelScope, so it is cancelled only when the ViewModel is cleared, not
        // when this view is destroyed.
        QuizViewModel viewModel = (QuizViewModel) this.viewModelLazy.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadQuizDataCoroutine(viewModel));

        ImageView imageView = binding.header.imgHeaderFirst;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.header.imgHeaderFirst");
        imageView.setVisibility(View.GONE);
        binding.header.txtHeaderTitle.setText(activity.getString(R.string.quiz));
        binding.header.imgHeaderBack.setOnClickListener(new ButtonClickListener3(this, 5));

        // Back closes the open quiz page first; otherwise leaves through the interstitial flow.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While a quiz page is open, Back only hides the web view layer. The callback
                // stays enabled, so a second Back reaches showAdThenBack.
                if (binding.webViewLayout.getVisibility() == View.VISIBLE) {
                    RelativeLayout relativeLayout = binding.webViewLayout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.webViewLayout");
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    showAdThenBack("back");
                }
            }
        });
        this.quizAdapter = new QuizAdapter(this);
        RecyclerView recyclerView = binding.quizRecyclerview;
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        QuizAdapter adapter = this.quizAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("quizAdapter");
            throw null;
        }
    }

    @Override
    public void onQuizSelected(String quizURl) {
        final QuizFragment quizFragment = this;
        quizFragment.binding.webViewLayout.setVisibility(View.GONE);
        binding.webViewLayout.setVisibility(View.VISIBLE);
        binding.quizWebView.setVisibility(View.GONE);
        if (quizURl != null) {
            WebSettings webSettings = binding.quizWebView.getSettings();
            Intrinsics.checkNotNullExpressionValue(webSettings, "binding.quizWebView.settings");
            webSettings.setJavaScriptEnabled(true);
            quizFragment.binding.quizWebView.getSettings().setSupportZoom(false);
            // The client is set before loadUrl, so it sees the first page load.
            quizFragment.binding.quizWebView.setWebViewClient(new QuizWebViewClient(quizFragment));

            quizFragment.binding.quizWebView.loadUrl(quizURl);
        }
    }

    @Override
    public void onResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            if (isVisible()) {
                NavDestination destination = FragmentKt.findNavController(this).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.quizFragment && Intrinsics.areEqual(value, "back")) {
                    FragmentKt.findNavController(this).navigateUp();
                    return;
                }
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Requests an interstitial through ExitPopup, with loadingLayout as the loading indicator and
     * this fragment as the callback. The request is tagged "back", so onResult will navigate up,
     * and the time-based loading flag is read from AdPrefs at each call.
     */
    public final void showAdThenBack(String s) {
        QuizBinding binding = this.binding;
        RelativeLayout loadingLayout = binding.loadingLayout;
        ExitPopup dddd = new ExitPopup();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        boolean isTimeBaseInterstitialLoading = AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading();
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "it1");
        dddd.requestInterstitial(0, activity, loadingLayout, this, "back", isTimeBaseInterstitialLoading);
    }


}
