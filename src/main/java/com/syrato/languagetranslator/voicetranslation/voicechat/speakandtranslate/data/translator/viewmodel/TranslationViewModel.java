package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.favorite.AppConfig;

import com.google.android.gms.tasks.Tasks;

import app.helpers.TextSpeaker;
import app.helpers.UtteranceListener;

import coroutines.CoroutineLauncher;

import java.util.Locale;

import core.Unit;

import remoteconfig.RemoteConfigFetchTask;
import remoteconfig.RemoteConfigHelper;
import remoteconfig.RemoteConfigSettings;

import runtime.LambdaBase;
import runtime.ParamChecks;

import scope.ViewModelScopes;

import state.TranslationState;

import translation.TranslationRepository;
import translation.WordOfDayListener;

import functions.BannerLoadable;
import functions.OneArgFunction;

/**
 * Holds a Context through three TextSpeaker instances, which is why the static-field-leak lint is
 * suppressed.
 */
@SuppressLint("StaticFieldLeak")
public final class TranslationViewModel extends ViewModel {
    public final AppConfig appConfig;
    public final TextSpeaker sourceSpeaker;
    public final TextSpeaker targetSpeaker;
    public final TextSpeaker textSpeaker;
    public final v_2 isLoading = new v_2<>(Boolean.FALSE);
    public final v_2 isPlaying = new v_2<>(Boolean.FALSE);
    public final v_2 wordOfDay;
    public final v_2 exposedState;
    public final v_2<TranslationState> stateLiveData;
    public final TranslationRepository repository;
    /**
     * Guards against overlapping translations: set before a request starts and cleared only on a
     * success or error state.
     */
    public boolean isTranslating;

    public TranslationViewModel(TranslationRepository repository, AppConfig appConfig, Context context) {
        this.repository = repository;
        this.appConfig = appConfig;
        this.sourceSpeaker = new TextSpeaker(context);
        this.targetSpeaker = new TextSpeaker(context);
        this.textSpeaker = new TextSpeaker(context);
        v_2<TranslationState> liveData = new v_2<>();
        this.stateLiveData = liveData;
        // exposedState and stateLiveData are the same object, so observers of either see every
        // posted state.
        this.exposedState = liveData;
        this.wordOfDay = new v_2();
        // Remote config is applied with a fetch interval of 1
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // An interval of 1 lets nearly every fetch go to the server rather than reuse cached
        // values.
        settingsBuilder.fetchInterval = 1L;
        RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(settingsBuilder);
        RemoteConfigHelper remoteConfigHelper = repository.remoteConfigHelper;
        // The settings are applied on the helper's executor while fetchConfig starts, so the two
        // are not ordered against each other.
        Tasks.call(remoteConfigHelper.executor, new RemoteConfigFetchTask(remoteConfigHelper, remoteConfigSettings));
        // The word of the day is posted to wordOfDay only once the fetch completes.
        repository.remoteConfigHelper.fetchConfig().addOnCompleteListener(new WordOfDayListener(repository, context, this.wordOfDay));
    }

    public final void speak(MediaPlayer player, View view, String text, String langCode, BannerLoadable<Unit> onDone) {
        ParamChecks.checkParameterNotNull(text, "text");
        ParamChecks.checkParameterNotNull(langCode, "langCode");
        // Any player audio is stopped first so the two outputs never overlap.
        this.textSpeaker.stopPlayer(player);
        TextSpeaker speaker = this.textSpeaker;
        CompletionCallback callback = new CompletionCallback(onDone);
        // A call made while the speaker is still speaking is ignored and onDone is never invoked.
        if (!speaker.isSpeaking) {
            View lastView = speaker.lastView;
            boolean sameView = true;
            // A null lastView counts as the same view, so the first call stops nothing extra.
            if (lastView != null && !ParamChecks.areEqual(lastView, view)) {
                sameView = false;
            }

            if (!sameView) {
                speaker.stopPlayer(player);
            }

            // Recorded so the next call can tell whether a different view asked to speak.
            speaker.lastView = view;
            int availability = speaker.tts.isLanguageAvailable(new Locale(langCode));
            // The engine cannot speak this language, so the speaker's fallback path is used
            if (availability == TextToSpeech.LANG_NOT_SUPPORTED || availability == TextToSpeech.LANG_MISSING_DATA) {
                speaker.speakWithFallback(text, langCode, player, callback);
            } else {
                // Set before speak() so a second call arriving before the utterance ends is
                // rejected.
                speaker.isSpeaking = true;
                // The listener is registered before speak so the completion of this utterance
                // reaches the callback.
                speaker.tts.setOnUtteranceProgressListener(new UtteranceListener(speaker, callback));
                speaker.tts.setLanguage(new Locale(langCode));
                String utteranceId = "speakTextId";
                Bundle params = new Bundle();
                params.putString("utteranceId", utteranceId);
                // QUEUE_FLUSH drops any queued utterance; the fixed id lets the listener match
                // progress events to this call.
                speaker.tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId);
            }
        }
    }

    public final void translateWithImage(String textToTranslate, String sourceName, String targetName, String sourceCode, String targetCode, ImageView imageView) {
        ParamChecks.checkParameterNotNull(textToTranslate, "textToTranslate");
        // A request made while another is running is dropped silently, and no loading state is
        // posted.
        if (!this.isTranslating) {
            // Loading is posted before the request so the UI reacts at once.
            this.stateLiveData.l(TranslationState.LoadingState.INSTANCE);
            this.isTranslating = true;
            LiveData liveData = this.repository.translate(sourceCode, targetCode, textToTranslate);
            final class ImageStateHandler extends LambdaBase implements OneArgFunction {
                @Override
                public final Object invoke(Object value) {
                    TranslationState state = (TranslationState) value;
                    boolean success = state instanceof TranslationState.SuccessState;
                    if (success) {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(TranslationViewModel.this), null,
                                new ImageTranslationSuccessBlock(TranslationViewModel.this, sourceCode, targetCode, textToTranslate, state, sourceName, targetName, imageView, null), 3);
                    }

                    // Any other state, such as loading, leaves the flag set so further requests
                    // stay blocked.
                    if (success || state instanceof TranslationState.ErrorState) {
                        TranslationViewModel.this.isTranslating = false;
                    }

                    // Every state is forwarded to observers, including a success whose follow-up
                    // work runs in the coroutine.
                    TranslationViewModel.this.stateLiveData.l(state);
                    return Unit.INSTANCE;
                }

                public ImageStateHandler() {
                    super(1);
                }
            }
            // The observer is added without a lifecycle owner and is never removed here, so it
            // keeps receiving every later state.
            liveData.f(new FunctionObserver(new ImageStateHandler()));
        }
    }

    public final void stop(MediaPlayer player) {
        this.textSpeaker.stopPlayer(player);
    }

    public final void translateText(String textToTranslate, String sourceName, String targetName, String sourceCode, String targetCode) {
        if (!this.isTranslating) {
            this.stateLiveData.l(TranslationState.LoadingState.INSTANCE);
            this.isTranslating = true;
            LiveData liveData = this.repository.translate(sourceCode, targetCode, textToTranslate);
            final class StateHandler extends LambdaBase implements OneArgFunction {
                @Override
                public final Object invoke(Object value) {
                    TranslationState state = (TranslationState) value;
                    boolean success = state instanceof TranslationState.SuccessState;
                    if (success) {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(TranslationViewModel.this), null,
                                new TranslationSuccessBlock(TranslationViewModel.this, sourceCode, targetCode, textToTranslate, state, sourceName, targetName, null), 3);
                    }

                    if (success || state instanceof TranslationState.ErrorState) {
                        TranslationViewModel.this.isTranslating = false;
                    }

                    TranslationViewModel.this.stateLiveData.l(state);
                    return Unit.INSTANCE;
                }

                public StateHandler() {
                    super(1);
                }
            }
            // Same as the image path: an observer with no lifecycle owner that stays registered.
            liveData.f(new FunctionObserver(new StateHandler()));
        }
    }

    @Override
    public final void onCleared() {
        this.repository.getClass();
    }
}
