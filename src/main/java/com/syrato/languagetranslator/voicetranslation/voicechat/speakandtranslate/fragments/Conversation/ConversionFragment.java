/*
 * Runs the two-speaker screen. onViewCreated wires each button to a small listener object built
 * with this fragment and subscribes to two activity-scoped view models: one for the chosen
 * languages, one for translation state, playback and loading. speakingSide records who talked last
 * and decides the voice language in handleChildText. A MediaPlayer exists from onViewCreated to
 * onDestroyView; it is stopped on pause and released with the view, after which it and the binding
 * are null.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import base.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.LanguageBottomFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment;

import callbacks.IndexedCallback;
import app.conversation.ActionClickListener;
import app.conversation.ConversionActionClickListener;
import app.conversation.ConversionClearClickListener;
import app.conversation.ConversionDialogClickListener;
import app.conversation.ConversionSpeechClickListener;
import app.conversation.FragmentClickListener;
import app.conversation.MicBackgroundCallback;
import app.conversation.SecondaryTextCallback;
import app.conversation.SpeechClickListener;
import app.conversation.SpeechProgressCallback;
import app.conversation.SpeechStatusCallback;
import app.conversation.StateChangeCallback;
import app.conversation.TranslatedTextCallback;
import app.conversation.TranslatorClickListener;
import databinding.FragmentConversionBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.LanguageItem;

/**
 * Two-speaker voice translation: each speaker talks into their own mic, the recognised text shows
 * on top and its translation below; both can be heard, copied and shared.
 */
public final class ConversionFragment extends BaseFragment implements LanguageBottomFragment.LanguageSelectionListener {
    public static final int BACK_REQUEST_CODE = 0;

    public FragmentConversionBinding binding;
    public Activity activity;
    public MediaPlayer mediaPlayer;
    public boolean clickEnabled = true;
    // "First" or "Second": whose speech the next recognition result is.
    public String speakingSide = "First";
    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; results go to IndexedCallback with index 12.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IndexedCallback(this, 12));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept for toasts and strings; before attach it is null.
        activity = (Activity) context;
    }

    public LanguageSelectionViewModel getLanguageViewModel() {
        // Scoped to the host activity, so every call returns the same instance, shared with any
        // screen that asks the same way, and the chosen languages outlive this screen.
        return new ViewModelProvider(requireActivity()).get(LanguageSelectionViewModel.class);
    }

    public TranslationViewModel getTranslationViewModel() {
        return new ViewModelProvider(requireActivity()).get(TranslationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConversionBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh player for each view, paired with the release in onDestroyView.
        mediaPlayer = new MediaPlayer();
        FragmentConversionBinding b = binding;
        b.imgBack.setOnClickListener(new ConversionSpeechClickListener(this, 0));
        b.imgMic.setOnClickListener(new ConversionSpeechClickListener(this, 1));
        b.imgMicChild.setOnClickListener(new SpeechClickListener(this, 1));
        b.txtFirstLanguage.setOnClickListener(new FragmentClickListener(this, 0));
        b.txtChildLanguageSource.setOnClickListener(new ConversionClearClickListener(this, 0));
        b.imgClear.setOnClickListener(new ConversionClearClickListener(this, 1));
        b.imgCopyParent.setOnClickListener(new ConversionActionClickListener(this, b, 0));
        b.imgSpeakerParent.setOnClickListener(new ConversionActionClickListener(this, b, 1));
        // The speaker icon and the audio-play area share index 1, so both taps do the same thing.
        b.parentAudioPlay.setOnClickListener(new ConversionActionClickListener(this, b, 1));
        b.imgShareParent.setOnClickListener(new TranslatorClickListener(0, this, b));
        b.imgCopyChild.setOnClickListener(new ActionClickListener(0, this, b));
        b.imgSpeakerChild.setOnClickListener(new ConversionDialogClickListener(0, this, b));
        b.imgShareChild.setOnClickListener(new ConversionActionClickListener(this, b, 2));

        LanguageSelectionViewModel languages = getLanguageViewModel();
        // LiveData hands its latest value to a new observer, so loading before or after
        // subscribing shows the same languages.
        languages.loadSavedLanguages();
        // Tied to the view lifecycle, so observers stop with the view, and a recreated view adds
        // fresh ones instead of piling them up.
        languages.language1.observe(getViewLifecycleOwner(), new SecondaryTextCallback(this)::invoke);
        languages.language2.observe(getViewLifecycleOwner(), new TranslatedTextCallback(this)::invoke);
        languages.languageCode1.observe(getViewLifecycleOwner(), new MicBackgroundCallback(this)::invoke);
        TranslationViewModel translation = getTranslationViewModel();
        translation.stateLiveData.observe(getViewLifecycleOwner(), new StateChangeCallback(this)::invoke);
        translation.isPlaying.observe(getViewLifecycleOwner(), new SpeechStatusCallback(this)::invoke);
        translation.isLoading.observe(getViewLifecycleOwner(), new SpeechProgressCallback(this)::invoke);
    }

    /** Lets taps through again half a second after one was taken. */
    public void debounceClick(View view) {
        // A tap at 0 ms opens the gate again at 500 ms; the reset runs on the tapped view's
        // message queue.
        view.postDelayed(() -> clickEnabled = true, 500);
    }

    public void onNavigationAction(String action) {
        // Any other action string is ignored.
        if ("back".equals(action)) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /** Opens the language sheet for the side named by the tapped label. */
    public void openLanguageSelection(String side) {
        // The step is set on the static companion before show(), so it is in place when the sheet
        // opens; "txtParentLanguage" means the first speaker, and any other label means the
        // second.
        LanguageSelectionFragment.Companion.setSelectionStep("txtParentLanguage".equals(side) ? "First" : "Second");
        LanguageBottomFragment sheet = new LanguageBottomFragment();
        sheet.languageSelectionListener = this;
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(getChildFragmentManager(), "LanguageBottomSheet");
    }

    @Override
    public void onLanguageSelected(LanguageItem languageItem) {
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }

    /** Speaks the translated text in the second speaker's language. */
    public void handleChildText(String text) {
        // Empty text stops here with a toast, and nothing goes to speech.
        if (text.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_word), Toast.LENGTH_SHORT).show();
            return;
        }
        // The translation is in the other speaker's language.
        String code = ("Second".equals(speakingSide) ? getLanguageViewModel().languageCode1 : getLanguageViewModel().languageCode2).getValue();
        // Both are null after onDestroyView, so a late call does nothing.
        if (mediaPlayer != null && binding != null) {
            // The last argument is a Kotlin function that only returns Unit.
            getTranslationViewModel().speak(mediaPlayer, binding.imgSpeakerChild, text, code == null ? "es" : code, () -> Unit.INSTANCE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground; the player itself is kept until
        // the view goes.
        if (mediaPlayer != null) getTranslationViewModel().stop(mediaPlayer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A released player cannot be reused; nulling it makes the checks in onPause and
        // handleChildText skip it.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        // Dropping the binding lets the views be collected while the fragment stays on the back
        // stack.
        binding = null;
    }

    /** After a recognition result: shows the translation once its loader has had its moment. */
    public static final class RecognitionFollowUp implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ConversionFragment fragment;

        public RecognitionFollowUp(ConversionFragment fragment, Continuation<? super Unit> completion) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The class is a Function2 over CoroutineScope and Continuation, so coroutine builders
            // can run it as a suspend block. It returns whatever SpeakTextDelayAction.run returns,
            // which may be the suspended marker rather than a result.
            return SpeakTextDelayAction.INSTANCE.run(fragment, continuation);
        }
    }
}
