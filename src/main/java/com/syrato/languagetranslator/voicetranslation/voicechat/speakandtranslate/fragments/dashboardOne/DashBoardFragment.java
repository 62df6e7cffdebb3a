/*
 * Runs the dashboard screen. onCreateView binds the layout into a FragmentDashBoardBinding that
 * every later step reads through the binding field, and onViewCreated then sets up the
 * notification topic subscription, the two bottom ad slots, the click listeners, the date labels,
 * the word-of-day observer and a back handler. Taps go to listener objects built from this
 * fragment and an index. showAdView starts an interstitial request with this fragment as callback,
 * and onResult turns a layout name into a navigation action. The loading layout's visibility is
 * the state they share: showAdView acts only while it is GONE, onResult sets it back to GONE, and
 * back presses are ignored while it is visible.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne;

import android.app.Activity;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.messaging.FirebaseMessaging;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;

import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;
import app.ads.NativeBannerAds;

import base.BaseFragment;

import callbacks.IndexedCallback;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.BottomAdBinding;
import databinding.FragmentDashBoardBinding;

import app.helpers.AppUtils;


import listeners.DashBoardCardClickListener;
import listeners.DashBoardClickListener;
import listeners.DashBoardDataHandler;
import listeners.DashBoardItemClickListener;
import listeners.DashBoardLayoutClickListener;
import listeners.NotificationTopicSubscribeListener;
import listeners.TopicSubscribeListener;

import androidx.navigation.NavDestination;

import app.prefs.AdPrefs;

import views.ViewBindingUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements InterstitialCallback, which lets showAdView pass this fragment itself as the callback
 * argument of ExitPopup.requestInterstitial.
 */
public final class DashBoardFragment extends BaseFragment implements InterstitialAdManager.InterstitialCallback {

    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * instance for the life of the process.
     */
    public static boolean shouldNavigate;
    /**
     * Lazy handle to the shared TranslationViewModel. The three providers hand the owning
     * activity's store, creation extras and factory to createViewModelLazy. Because of that, this fragment and
     * every other fragment of the same activity get the same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onCreateView assigns it at the end of a successful lookup chain. Most reads below
     * go through null checks, so work done without a binding skips the views instead of throwing.
     */
    public FragmentDashBoardBinding binding;
    /**
     * Created fresh in onViewCreated; the back handler builds its own AppUtils rather than using
     * this one.
     */
    public AppUtils adHelper;
    /**
     * Set in onAttach by casting the attach context, and used as the Context for the permission
     * check, string lookups and ad views; it is null until the fragment is attached.
     */
    public Activity activity;
    /**
     * Request launcher for the notification permission. IndexedCallback with code 14
     * receives the result.
     */
    public final ActivityResultLauncher<String> permissionLauncher;


    public DashBoardFragment() {
        // createViewModelLazy only stores the three providers here. They, and the requireActivity
        // calls inside them, run on the first getValue call, which happens in onViewCreated after
        // onAttach, so building the lazy in the constructor before any activity exists does not
        // throw.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslationViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        // Registration must happen before the fragment is created, so it is done in the
        // constructor; that is what allows onViewCreated to call launch later. The grant or denial
        // is delivered to the IndexedCallback built with this fragment and 14.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new IndexedCallback(this, 14));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // The super call must come first; a fragment that skips it fails with
        // SuperNotCalledException.
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached with a context that is
        // not an Activity; the field then keeps that activity for the rest of the fragment's use.
        this.activity = (Activity) context;
    }

    // Shows the main layout again and opens the screen that belongs to the given layout name.
    @Override
    public void onResult(String value) {
        // The visibility reset runs before any of the checks below, so the main content comes back
        // and the loading overlay goes away even when no navigation follows, for example when the
        // fragment is no longer visible.
        FragmentDashBoardBinding mainBinding = this.binding;

        RelativeLayout mainLayout = mainBinding != null ? mainBinding.mainLayout : null;
        if (mainLayout != null) {
            mainLayout.setVisibility(View.VISIBLE);
        }

        FragmentDashBoardBinding loadingBinding = this.binding;
        // Setting the loading layout to GONE re-opens showAdView, which only acts while this
        // layout is GONE, and lets back presses reach the rate-us dialog again.
        RelativeLayout loadingLayout = loadingBinding != null ? loadingBinding.loadingLayout : null;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        try {
            // isVisible is false when the fragment is not added, is hidden, or has no attached
            // visible view; in that case only the visibility reset above takes effect.
            if (!isVisible()) {
                return;
            }
            // findNavController throws IllegalStateException when it finds no NavController; the
            // outer catch prints that exception and the method ends.
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            int isDashBoard = 1;
            // Navigation proceeds only when the current destination is the dashboard itself. A
            // null destination or any other id sets the flag to 0 and returns, so a result that
            // arrives after the user has moved to another screen does not navigate from there.
            if (destination == null || destination.getId() != R.id.dashBoardFragment) {
                isDashBoard = 0;
            }
            if (isDashBoard == 0) {
                return;
            }
            try {
                FragmentDashBoardBinding wordBinding = this.binding;
                TextView dailyDes = wordBinding != null ? wordBinding.dailyDes : null;
                // Both texts are read before the switch. When the binding or the view is missing,
                // the ternary yields null and String.valueOf turns it into the four-letter text
                // "null", which is then what the home screen would receive under "word".
                String wordText = String.valueOf(dailyDes != null ? dailyDes.getText() : null);
                FragmentDashBoardBinding sentenceBinding = this.binding;
                TextView dailySentence = sentenceBinding != null ? sentenceBinding.dailySentence : null;
                String sentenceText = String.valueOf(dailySentence != null ? dailySentence.getText() : null);
                // One shared bundle carries the "word" argument for the two today cases. The
                // history case builds its own bundle, and the remaining cases navigate with null
                // arguments.
                Bundle bundle = new Bundle();
                // Each case number is paired with the string compared right after it. The equals
                // check makes any other string that lands on the same case return without
                // navigating, and a value that matches no case falls to default and does nothing.
                // Example: "historyLayout" reaches navigation only by landing in the case whose
                // equals check names it, and then opens the history destination with callFrom set
                // to dashboard.
                switch (value.hashCode()) {
                    case -2107665080:
                        if (!value.equals("dicLayout")) {
                            return;
                        }
                        // Cases that open a feature screen pass null arguments, so those
                        // destinations get no bundle from here.
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_dictionaryFragment, null);
                        return;
                    case -1562030834:
                        if (!value.equals("todaySentenceLayout")) {
                            return;
                        }
                        // The home destination gets today's sentence under the same "word" key,
                        // taken from dailySentence rather than dailyDes.
                        bundle.putString("word", sentenceText);
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_homeFragment, bundle);
                        return;
                    case -1256256290:
                        if (!value.equals("historyLayout")) {
                            return;
                        }
                        Bundle historyBundle = new Bundle();
                        // History gets its own bundle whose "callFrom" argument is the literal
                        // "dashboard"; no other case sets this key.
                        historyBundle.putString("callFrom", "dashboard");
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_historyFragment, historyBundle);
                        return;
                    case -1151206737:
                        if (!value.equals("cameraLayout")) {
                            return;
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_cameraFragment, null);
                        return;
                    case -565977867:
                        if (!value.equals("todayWordLayout")) {
                            return;
                        }
                        // Example: with dailyDes showing some text, "todayWordLayout" puts that
                        // text under "word" and opens the home destination, the same destination
                        // and key that the sentence case uses with the sentence text.
                        bundle.putString("word", wordText);
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_homeFragment, bundle);
                        return;
                    case -511633757:
                        if (!value.equals("relParent")) {
                            return;
                        }
                        // relParent opens the same home destination as the two today cases, but
                        // with no arguments at all.
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_homeFragment, null);
                        return;
                    case -268093985:
                        if (!value.equals("quizLayout")) {
                            return;
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_quizFragment, null);
                        return;
                    case 1448678797:
                        if (!value.equals("conversationLayout")) {
                            return;
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_conversionFragment, null);
                        return;
                    case 1492480549:
                        if (!value.equals("favLayout")) {
                            return;
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_favouriteFragment, null);
                        return;
                    case 2001443650:
                        if (!value.equals("phLayout")) {
                            return;
                        }
                        NavHostFragment.findNavController(this).navigate(R.id.action_dashBoardFragment_to_phrasesFragment, null);
                        return;
                    default:
                        return;
                }

            } catch (IllegalStateException e) {
                // An IllegalStateException thrown by findNavController or navigate inside the
                // switch is caught here, and the method returns without navigating; no message is
                // shown to the user.
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            // Exceptions raised before the inner try, such as from the first findNavController or
            // getCurrentDestination, are printed and the method ends after the visibility reset.
            e.printStackTrace();
        }
    }

    // Binds every view of the layout and throws if a required view is missing.
    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own getLayoutInflater rather than the
        // inflater argument, with no parent and without attaching. The framework adds the returned
        // root to the container itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_dash_board, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup returns
        // null, the nesting falls through to the throw carrying the id of the first absent view.
        // Example: if every view before cameraImage is found but cameraImage is not, missingId is
        // R.id.cameraImage when the code reaches the end.
        int missingId = R.id.ScrollView;
        // Several views in this chain, such as this ScrollView, arrowTranslate, bottom and the
        // image views, are only checked for presence and are not passed to the binding, yet a
        // missing one still aborts onCreateView.
        ScrollView scrollView = (ScrollView) ViewBindingUtils.findChildViewById(rootView, R.id.ScrollView);
        if (scrollView != null) {
            missingId = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.adLayout);
            if (adLayout != null) {
                missingId = R.id.arrowTranslate;
                ImageView arrowTranslate = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.arrowTranslate);
                if (arrowTranslate != null) {
                    missingId = R.id.bottom;
                    RelativeLayout bottom = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.bottom);
                    if (bottom != null) {
                        missingId = R.id.bottomAd;
                        View bottomAdView = ViewBindingUtils.findChildViewById(rootView, R.id.bottomAd);
                        if (bottomAdView != null) {
                            // The bottomAd include is bound to its own BottomAdBinding, whose
                            // fields onViewCreated later hands to NativeBannerAds; the
                            // bottomBanner include below is bound the same way.
                            BottomAdBinding bottomAd = BottomAdBinding.bind(bottomAdView);
                            missingId = R.id.bottomBan;
                            RelativeLayout bottomBan = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.bottomBan);
                            if (bottomBan != null) {
                                missingId = R.id.bottomBanner;
                                View bottomBannerView = ViewBindingUtils.findChildViewById(rootView, R.id.bottomBanner);
                                if (bottomBannerView != null) {
                                    BottomAdBinding bottomBanner = BottomAdBinding.bind(bottomBannerView);
                                    missingId = R.id.cameraImage;
                                    ImageView cameraImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.cameraImage);
                                    if (cameraImage != null) {
                                        missingId = R.id.cameraLayout;
                                        RelativeLayout cameraLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.cameraLayout);
                                        if (cameraLayout != null) {
                                            missingId = R.id.conImage;
                                            ImageView conImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.conImage);
                                            if (conImage != null) {
                                                missingId = R.id.conversationLayout;
                                                RelativeLayout conversationLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.conversationLayout);
                                                if (conversationLayout != null) {
                                                    missingId = R.id.dailyDes;
                                                    TextView dailyDes = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.dailyDes);
                                                    if (dailyDes != null) {
                                                        missingId = R.id.dailyNoun;
                                                        TextView dailyNoun = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.dailyNoun);
                                                        if (dailyNoun != null) {
                                                            missingId = R.id.dailySentence;
                                                            TextView dailySentence = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.dailySentence);
                                                            if (dailySentence != null) {
                                                                missingId = R.id.dailyWord;
                                                                TextView dailyWord = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.dailyWord);
                                                                if (dailyWord != null) {
                                                                    missingId = R.id.dailyWordLayout;
                                                                    RelativeLayout dailyWordLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.dailyWordLayout);
                                                                    if (dailyWordLayout != null) {
                                                                        missingId = R.id.dateLayout;
                                                                        RelativeLayout dateLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.dateLayout);
                                                                        if (dateLayout != null) {
                                                                            missingId = R.id.dicImage;
                                                                            ImageView dicImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.dicImage);
                                                                            if (dicImage != null) {
                                                                                missingId = R.id.dicLayout;
                                                                                RelativeLayout dicLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.dicLayout);
                                                                                if (dicLayout != null) {
                                                                                    missingId = R.id.favImage;
                                                                                    ImageView favImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.favImage);
                                                                                    if (favImage != null) {
                                                                                        missingId = R.id.favLayout;
                                                                                        RelativeLayout favLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.favLayout);
                                                                                        if (favLayout != null) {
                                                                                            missingId = R.id.header;
                                                                                            RelativeLayout header = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.header);
                                                                                            if (header != null) {
                                                                                                missingId = R.id.historyImage;
                                                                                                ImageView historyImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.historyImage);
                                                                                                if (historyImage != null) {
                                                                                                    missingId = R.id.historyLayout;
                                                                                                    RelativeLayout historyLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.historyLayout);
                                                                                                    if (historyLayout != null) {
                                                                                                        missingId = R.id.image;
                                                                                                        ImageView image = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.image);
                                                                                                        if (image != null) {
                                                                                                            missingId = R.id.imgMenuItem;
                                                                                                            ImageView imgMenuItem = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.imgMenuItem);
                                                                                                            if (imgMenuItem != null) {
                                                                                                                missingId = R.id.loadingLayout;
                                                                                                                RelativeLayout loadingLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.loadingLayout);
                                                                                                                if (loadingLayout != null) {
                                                                                                                    missingId = R.id.mainLayout;
                                                                                                                    RelativeLayout mainLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.mainLayout);
                                                                                                                    if (mainLayout != null) {
                                                                                                                        missingId = R.id.phImage;
                                                                                                                        ImageView phImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.phImage);
                                                                                                                        if (phImage != null) {
                                                                                                                            missingId = R.id.phLayout;
                                                                                                                            RelativeLayout phLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.phLayout);
                                                                                                                            if (phLayout != null) {
                                                                                                                                missingId = R.id.progressVolWord;
                                                                                                                                ProgressBar progressVolWord = (ProgressBar) ViewBindingUtils.findChildViewById(rootView, R.id.progressVolWord);
                                                                                                                                if (progressVolWord != null) {
                                                                                                                                    missingId = R.id.quizImage;
                                                                                                                                    ImageView quizImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.quizImage);
                                                                                                                                    if (quizImage != null) {
                                                                                                                                        missingId = R.id.quizLayout;
                                                                                                                                        RelativeLayout quizLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.quizLayout);
                                                                                                                                        if (quizLayout != null) {
                                                                                                                                            missingId = R.id.rateusImage;
                                                                                                                                            ImageView rateusImage = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.rateusImage);
                                                                                                                                            if (rateusImage != null) {
                                                                                                                                                missingId = R.id.rateusLayout;
                                                                                                                                                RelativeLayout rateusLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.rateusLayout);
                                                                                                                                                if (rateusLayout != null) {
                                                                                                                                                    missingId = R.id.relParent;
                                                                                                                                                    ConstraintLayout relParent = (ConstraintLayout) ViewBindingUtils.findChildViewById(rootView, R.id.relParent);
                                                                                                                                                    if (relParent != null) {
                                                                                                                                                        missingId = R.id.screenLayout;
                                                                                                                                                        LinearLayout screenLayout = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, R.id.screenLayout);
                                                                                                                                                        if (screenLayout != null) {
                                                                                                                                                            missingId = R.id.sentenceDate;
                                                                                                                                                            TextView sentenceDate = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.sentenceDate);
                                                                                                                                                            if (sentenceDate != null) {
                                                                                                                                                                missingId = R.id.sentenceMonth;
                                                                                                                                                                TextView sentenceMonth = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.sentenceMonth);
                                                                                                                                                                if (sentenceMonth != null) {
                                                                                                                                                                    missingId = R.id.sentenceYear;
                                                                                                                                                                    TextView sentenceYear = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.sentenceYear);
                                                                                                                                                                    if (sentenceYear != null) {
                                                                                                                                                                        missingId = R.id.text1;
                                                                                                                                                                        TextView text1 = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.text1);
                                                                                                                                                                        if (text1 != null) {
                                                                                                                                                                            missingId = R.id.text2;
                                                                                                                                                                            TextView text2 = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.text2);
                                                                                                                                                                            if (text2 != null) {
                                                                                                                                                                                missingId = R.id.todaySentenceLayout;
                                                                                                                                                                                RelativeLayout todaySentenceLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.todaySentenceLayout);
                                                                                                                                                                                if (todaySentenceLayout != null) {
                                                                                                                                                                                    missingId = R.id.todayWordLayout;
                                                                                                                                                                                    RelativeLayout todayWordLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, R.id.todayWordLayout);
                                                                                                                                                                                    if (todayWordLayout != null) {
                                                                                                                                                                                        missingId = R.id.translateSentence;
                                                                                                                                                                                        TextView translateSentence = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.translateSentence);
                                                                                                                                                                                        if (translateSentence != null) {
                                                                                                                                                                                            missingId = R.id.translateWord;
                                                                                                                                                                                            TextView translateWord = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.translateWord);
                                                                                                                                                                                            if (translateWord != null) {
                                                                                                                                                                                                missingId = R.id.txt;
                                                                                                                                                                                                TextView txt = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.txt);
                                                                                                                                                                                                if (txt != null) {
                                                                                                                                                                                                    missingId = R.id.txt1;
                                                                                                                                                                                                    TextView txt1 = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.txt1);
                                                                                                                                                                                                    if (txt1 != null) {
                                                                                                                                                                                                        missingId = R.id.txtHeaderTitle;
                                                                                                                                                                                                        TextView txtHeaderTitle = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.txtHeaderTitle);
                                                                                                                                                                                                        if (txtHeaderTitle != null) {
                                                                                                                                                                                                            missingId = R.id.wordDate;
                                                                                                                                                                                                            TextView wordDate = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.wordDate);
                                                                                                                                                                                                            if (wordDate != null) {
                                                                                                                                                                                                                missingId = R.id.wordMonth;
                                                                                                                                                                                                                TextView wordMonth = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.wordMonth);
                                                                                                                                                                                                                if (wordMonth != null) {
                                                                                                                                                                                                                    missingId = R.id.wordSound;
                                                                                                                                                                                                                    ImageView wordSound = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.wordSound);
                                                                                                                                                                                                                    if (wordSound != null) {
                                                                                                                                                                                                                        missingId = R.id.wordYear;
                                                                                                                                                                                                                        TextView wordYear = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.wordYear);
                                                                                                                                                                                                                        if (wordYear != null) {
                                                                                                                                                                                                                            // This point is reached only when every lookup above
                                                                                                                                                                                                                            // succeeded; the root must be a ConstraintLayout, or
                                                                                                                                                                                                                            // the cast throws ClassCastException.
                                                                                                                                                                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                                                                                                                            // This assignment is the only place binding becomes
                                                                                                                                                                                                                            // non-null. The root returned next is the same
                                                                                                                                                                                                                            // object held as binding.root, which the back
                                                                                                                                                                                                                            // handler later passes to the rate-us dialog.
                                                                                                                                                                                                                            this.binding = new FragmentDashBoardBinding(root, adLayout, bottomAd, bottomBanner, cameraLayout, conversationLayout, dailyDes, dailyNoun, dailySentence, dailyWord, dicLayout, favLayout, historyLayout, imgMenuItem, loadingLayout, mainLayout, phLayout, quizLayout, rateusLayout, relParent, sentenceDate, sentenceMonth, sentenceYear, todaySentenceLayout, todayWordLayout, wordDate, wordMonth, wordSound, wordYear);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first absent id, so the
        // message names the exact view the layout lacks, for example one ending in id/cameraImage.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // The exception leaves onCreateView, so a layout missing any required view stops the
        // fragment from being shown rather than leaving a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The super call must run before the setup below, as with every fragment lifecycle
        // override.
        super.onViewCreated(view, savedInstanceState);
        this.adHelper = new AppUtils();
        Activity activity = this.activity;
        AdPrefs.getInstance(activity);
        // The permission and subscription steps are skipped entirely while InterstitialAdManager's
        // static flag reports an interstitial as showing, so no permission request is launched and
        // no topic is subscribed in that case.
        if (!InterstitialAdManager.interstitialShowing) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Only API 33 and above pass this test. POST_NOTIFICATIONS is a runtime permission
            // from that level on, and below it the check and request are skipped, leaving only the
            // subscription after this block.
            if (sdkInt >= 23 && sdkInt >= 33) {
                Activity permissionActivity = this.activity;
                // 0 is PackageManager.PERMISSION_GRANTED. With the permission already granted, the
                // topic named by R.string.fcm_topic is subscribed and the outcome goes to
                // NotificationTopicSubscribeListener.
                if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    FirebaseMessaging grantedMessaging = FirebaseMessaging.getInstance();
                    Context context = this.activity;
                    String grantedTopic = context.getString(R.string.fcm_topic);
                    grantedMessaging.subscribeToTopic(grantedTopic).addOnCompleteListener(new NotificationTopicSubscribeListener(this));
                } else {
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after the user has refused with do-not-ask-again. In the second case the
                    // launch returns a denial without showing a dialog, while a pending-rationale
                    // state launches nothing here.
                    if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        // The result goes to the IndexedCallback registered in the constructor;
                        // launch is allowed here because registration happened before creation.
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
            }
            // This subscription runs whenever the interstitial flag is clear, whatever the SDK
            // level or permission state, and reports to TopicSubscribeListener rather than
            // NotificationTopicSubscribeListener.
            FirebaseMessaging topicMessaging = FirebaseMessaging.getInstance();
            Context topicContext = this.activity;
            String topic = topicContext.getString(R.string.fcm_topic);
            topicMessaging.subscribeToTopic(topic).addOnCompleteListener(new TopicSubscribeListener(this));
        }

        // Ad setup is wrapped so that any exception from it, such as a null binding or a view of
        // another type in the casts below, is printed. The click listeners, dates, observer and
        // back handler after this block are still set up.
        try {
            Activity bottomAdActivity = this.activity;
            // The casts assume the include's NativeContainer and banner views are FrameLayouts;
            // any other type throws ClassCastException, which is caught below.
            FrameLayout bottomAdContainer = (FrameLayout) this.binding.bottomAd.NativeContainer;
            FrameLayout bottomAdBanner = (FrameLayout) this.binding.bottomAd.banner;
            FrameLayout bottomAdSecondBanner = (FrameLayout) this.binding.bottomAd.banner;
            RelativeLayout bottomAdNativeLoading = this.binding.bottomAd.NativeLoading;
            RelativeLayout bottomAdBannerLoading = this.binding.bottomAd.bannerLoading;
            RelativeLayout bottomAdLayout = this.binding.adLayout;
            // The NativeBannerAds objects are not stored by this fragment. Both receive the same
            // adLayout and false, and they differ in the include they draw their views from and in
            // the integer, 1 here and 11 below.
            new NativeBannerAds(bottomAdActivity, bottomAdContainer, bottomAdBanner, bottomAdSecondBanner, bottomAdNativeLoading, 1, bottomAdBannerLoading, false, bottomAdLayout);
            Activity bottomBannerActivity = this.activity;
            FrameLayout bottomBannerContainer = (FrameLayout) this.binding.bottomBanner.NativeContainer;
            FrameLayout bottomBannerBanner = (FrameLayout) this.binding.bottomBanner.banner;
            FrameLayout bottomBannerCollapse = (FrameLayout) this.binding.bottomBanner.bannerCollapse;
            RelativeLayout bottomBannerNativeLoading = this.binding.bottomBanner.NativeLoading;
            RelativeLayout bottomBannerLoading = this.binding.bottomBanner.bannerLoading;
            RelativeLayout bottomBannerAdLayout = this.binding.adLayout;
            // The bottomBanner include supplies its bannerCollapse view as the fourth argument,
            // where the first call passes its banner view.
            new NativeBannerAds(bottomBannerActivity, bottomBannerContainer, bottomBannerBanner, bottomBannerCollapse, bottomBannerNativeLoading, 11, bottomBannerLoading, false, bottomBannerAdLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each clickable view gets a listener built only from this fragment and a small index,
        // using four listener classes, so a class and index pair is all that tells two handlers
        // apart here. DashBoardClickListener indices: wordSound 0, imgMenuItem 1, phLayout 2,
        // rateusLayout 3.
        FragmentDashBoardBinding soundBinding = this.binding;
        if (soundBinding != null) {
            View wordSound = soundBinding.wordSound;
            if (wordSound != null) {
                wordSound.setOnClickListener(new DashBoardClickListener(this, 0));
            }
        }
        FragmentDashBoardBinding menuBinding = this.binding;
        if (menuBinding != null) {
            View imgMenuItem = menuBinding.imgMenuItem;
            if (imgMenuItem != null) {
                imgMenuItem.setOnClickListener(new DashBoardClickListener(this, 1));
            }
        }
        FragmentDashBoardBinding conversationBinding = this.binding;
        if (conversationBinding != null) {
            View conversationLayout = conversationBinding.conversationLayout;
            if (conversationLayout != null) {
                // DashBoardLayoutClickListener indices: relParent 0, conversationLayout 1,
                // historyLayout 2. A new view on this class would take an index not used in this
                // method.
                conversationLayout.setOnClickListener(new DashBoardLayoutClickListener(this, 1));
            }
        }
        FragmentDashBoardBinding dicBinding = this.binding;
        if (dicBinding != null) {
            View dicLayout = dicBinding.dicLayout;
            if (dicLayout != null) {
                // DashBoardItemClickListener indices: todayWordLayout 0, dicLayout 1, favLayout 2.
                dicLayout.setOnClickListener(new DashBoardItemClickListener(this, 1));
            }
        }
        FragmentDashBoardBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            View cameraLayout = cameraBinding.cameraLayout;
            if (cameraLayout != null) {
                // DashBoardCardClickListener indices: todaySentenceLayout 0, cameraLayout 1,
                // quizLayout 2.
                cameraLayout.setOnClickListener(new DashBoardCardClickListener(this, 1));
            }
        }
        FragmentDashBoardBinding phrasesBinding = this.binding;
        if (phrasesBinding != null) {
            View phLayout = phrasesBinding.phLayout;
            if (phLayout != null) {
                phLayout.setOnClickListener(new DashBoardClickListener(this, 2));
            }
        }
        FragmentDashBoardBinding historyBinding = this.binding;
        if (historyBinding != null) {
            View historyLayout = historyBinding.historyLayout;
            if (historyLayout != null) {
                historyLayout.setOnClickListener(new DashBoardLayoutClickListener(this, 2));
            }
        }
        FragmentDashBoardBinding favBinding = this.binding;
        if (favBinding != null) {
            View favLayout = favBinding.favLayout;
            if (favLayout != null) {
                favLayout.setOnClickListener(new DashBoardItemClickListener(this, 2));
            }
        }
        FragmentDashBoardBinding quizBinding = this.binding;
        if (quizBinding != null) {
            View quizLayout = quizBinding.quizLayout;
            if (quizLayout != null) {
                quizLayout.setOnClickListener(new DashBoardCardClickListener(this, 2));
            }
        }
        FragmentDashBoardBinding rateUsBinding = this.binding;
        if (rateUsBinding != null) {
            View rateusLayout = rateUsBinding.rateusLayout;
            if (rateusLayout != null) {
                rateusLayout.setOnClickListener(new DashBoardClickListener(this, 3));
            }
        }
        FragmentDashBoardBinding parentBinding = this.binding;
        if (parentBinding != null) {
            View relParent = parentBinding.relParent;
            if (relParent != null) {
                relParent.setOnClickListener(new DashBoardLayoutClickListener(this, 0));
            }
        }
        FragmentDashBoardBinding todayWordBinding = this.binding;
        if (todayWordBinding != null) {
            View todayWordLayout = todayWordBinding.todayWordLayout;
            if (todayWordLayout != null) {
                todayWordLayout.setOnClickListener(new DashBoardItemClickListener(this, 0));
            }
        }
        FragmentDashBoardBinding todaySentenceBinding = this.binding;
        if (todaySentenceBinding != null) {
            View todaySentenceLayout = todaySentenceBinding.todaySentenceLayout;
            if (todaySentenceLayout != null) {
                todaySentenceLayout.setOnClickListener(new DashBoardCardClickListener(this, 0));
            }
        }
        // Locale.ENGLISH keeps the digits and month names in English whatever the device locale.
        // "dd" pads the day to two digits, so on the 7th both the word card and the sentence card
        // show 07.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        FragmentDashBoardBinding wordDateBinding = this.binding;
        TextView wordDate = wordDateBinding != null ? wordDateBinding.wordDate : null;
        if (wordDate != null) {
            wordDate.setText(dayFormat.format(new Date()));
        }
        FragmentDashBoardBinding sentenceDateBinding = this.binding;
        TextView sentenceDate = sentenceDateBinding != null ? sentenceDateBinding.sentenceDate : null;
        if (sentenceDate != null) {
            sentenceDate.setText(dayFormat.format(new Date()));
        }
        // "MMMM" gives the full month name, for example March rather than Mar. The year labels
        // wordYear and sentenceYear are not set in this method.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        FragmentDashBoardBinding wordMonthBinding = this.binding;
        TextView wordMonth = wordMonthBinding != null ? wordMonthBinding.wordMonth : null;
        if (wordMonth != null) {
            wordMonth.setText(monthFormat.format(new Date()));
        }
        FragmentDashBoardBinding sentenceMonthBinding = this.binding;
        TextView sentenceMonth = sentenceMonthBinding != null ? sentenceMonthBinding.sentenceMonth : null;
        if (sentenceMonth != null) {
            sentenceMonth.setText(monthFormat.format(new Date()));
        }
        ((TranslationViewModel) this.viewModel.getValue()).wordOfDay.observe(getViewLifecycleOwner(), new FunctionObserver(new DashBoardDataHandler(this)));
        // Like the word-of-day observer registered just above, this callback is tied to the view
        // lifecycle owner, so it is removed when the view is destroyed and a new one is added for
        // each new view. The true argument enables it from the start.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FragmentDashBoardBinding currentBinding = DashBoardFragment.this.binding;
                View loadingLayout;
                // 0 is View.VISIBLE. A null binding or loading layout counts as not visible, but
                // with a null binding the rootBinding check below still stops the dialog.
                boolean loadingVisible = currentBinding != null && (loadingLayout = currentBinding.loadingLayout) != null && loadingLayout.getVisibility() == 0;
                // Back presses are ignored while the loading layout is shown.
                if (!loadingVisible) {
                    DashBoardFragment dashBoardFragment = DashBoardFragment.this;
                    FragmentDashBoardBinding rootBinding = dashBoardFragment.binding;
                    if (rootBinding != null) {
                        // Because this callback is enabled, the dispatcher consumes the press, so
                        // back does not leave the screen; it opens the rate-us dialog on the root
                        // view instead. A fresh AppUtils is built for each press.
                        AppUtils appUtils = new AppUtils();
                        Activity currentActivity = dashBoardFragment.activity;
                        ConstraintLayout root = rootBinding.root;
                        appUtils.showRateUsDialog(currentActivity, true, root);
                    }
                }
            }
        });
    }

    /**
     * Starts an interstitial request only while the loading layout is GONE (8); a VISIBLE or
     * INVISIBLE layout or a null binding makes the call do nothing. The request receives 0, the
     * activity, the loading layout, this fragment as InterstitialCallback, the caller's value and
     * the time-based loading flag. onResult sets the layout back to GONE, after which another call
     * is accepted.
     */
    public void showAdView(String value) {
        FragmentDashBoardBinding currentBinding = this.binding;
        View loadingView;
        boolean loadingHidden = currentBinding != null && (loadingView = currentBinding.loadingLayout) != null && loadingView.getVisibility() == 8;
        if (loadingHidden) {
            FragmentDashBoardBinding adBinding = this.binding;
            if (adBinding != null) {
                RelativeLayout loadingLayout = adBinding.loadingLayout;
                ExitPopup exitPopup = new ExitPopup();
                FragmentActivity fragmentActivity = requireActivity();
                // The flag is read from AdPrefs on every call, so a change to it takes effect on
                // the next request.
                boolean timeBaseLoading = AdPrefs.getInstance(requireContext()).isTimeBaseInterstitialLoading();
                exitPopup.requestInterstitial(0, fragmentActivity, loadingLayout, this, value, timeBaseLoading);
            }
        }
    }

    /**
     * Formats the current time with "dd" in English, logs the result under a debug tag and returns
     * the same text; on the 7th of a month the result is 07.
     */
    public static final String getDayOfMonth(DashBoardFragment fragment) {

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.ENGLISH);
        Log.d("jfnff", "getDate: " + sdf.format(date));

        return sdf.format(date);
    }

    /**
     * Same steps with "yyyy", giving the four-digit year of the current time.
     */
    public static final String getYear(DashBoardFragment fragment) {

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        Log.d("jfnff", "getYear: " + sdf.format(date));

        return sdf.format(date);
    }

    /**
     * Same steps with "MMMM", giving the full English month name, for example January; this
     * matches the text onViewCreated writes to the month labels.
     */
    public static final String getMonth(DashBoardFragment fragment) {

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        Log.d("jfnff", "getYear: " + sdf.format(date));

        return sdf.format(date);
    }
}
