/*
 * Drives translation, speech and remote-config loading for the UI. The constructor builds three
 * TextSpeaker objects, sets remote config to a short fetch interval and starts a fetch whose
 * completion listener gets the repository, the context and wordOfDay. translateText and
 * translateWithImage share the isTranslating flag, so a new request is dropped while one is in
 * progress. Each publishes the loading state, observes the repository's LiveData, copies every
 * state it emits into stateLiveData and, on success, launches an IO coroutine that saves the pair.
 * speak and stop use only textSpeaker, and onCleared shuts down all three engines.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.favorite.AppConfig;
import app.favorite.TranslateFavCoroutine;
import app.favorite.TranslateFavoriteAction;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.helpers.TextSpeaker;
import app.helpers.UtteranceListener;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import state.TranslationState;

import translation.TranslationRepository;
import translation.WordOfDayListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint("StaticFieldLeak")
public final class TranslationViewModel extends ViewModel {
    public final AppConfig appConfig;
    public final TextSpeaker sourceSpeaker;
    public final TextSpeaker targetSpeaker;
    public final TextSpeaker textSpeaker;
    public final MutableLiveData isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData isPlaying = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData wordOfDay;
    public final MutableLiveData exposedState;
    public final MutableLiveData<TranslationState> stateLiveData;
    public final TranslationRepository repository;
    /**
     * Set when a translation starts and cleared only when its LiveData emits a success or error
     * state; while it is set, both translate methods return without doing anything.
     */
    public boolean isTranslating;

    public TranslationViewModel(TranslationRepository repository, AppConfig appConfig, Context context) {
        this.repository = repository;
        this.appConfig = appConfig;
        this.sourceSpeaker = new TextSpeaker(context);
        this.targetSpeaker = new TextSpeaker(context);
        this.textSpeaker = new TextSpeaker(context);
        MutableLiveData<TranslationState> liveData = new MutableLiveData<>();
        this.stateLiveData = liveData;
        // exposedState and stateLiveData are the same object, so every setValue below reaches
        // observers of either field.
        this.exposedState = liveData;
        this.wordOfDay = new MutableLiveData();
        // Remote config is applied with a fetch interval of 1
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        FirebaseRemoteConfigSettings remoteConfigSettings = settingsBuilder.build();
        FirebaseRemoteConfig remoteConfigHelper = repository.translator;
        // The settings are applied while the fetch starts, so the two are not ordered against
        // each other.
        remoteConfigHelper.setConfigSettingsAsync(remoteConfigSettings);
        // The constructor returns without waiting; the listener receives the repository, the
        // context and wordOfDay, and runs when the fetch-and-activate task completes.
        repository.translator.fetchAndActivate().addOnCompleteListener(new WordOfDayListener(repository, context, this.wordOfDay));
    }

    public final void speak(MediaPlayer player, View view, String text, String langCode, Function0<Unit> onDone) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        // Playback is stopped unconditionally, before the isSpeaking check, so this stop happens
        // even when the call goes on to start nothing.
        this.textSpeaker.stopPlayback(player);
        TextSpeaker speaker = this.textSpeaker;
        CompletionCallback callback = new CompletionCallback(onDone);
        // While isSpeaking is set, nothing new starts and this call never runs onDone; it was only
        // wrapped.
        if (!speaker.isSpeaking) {
            View lastView = speaker.view;
            boolean sameView = true;
            // sameView stays true when no view has been recorded yet or the same view is passed
            // again. For example, on the first call the recorded view is null, so there is no
            // second stop; a different view triggers another stopPlayback before the new view is
            // recorded.
            if (lastView != null && !Intrinsics.areEqual(lastView, view)) {
                sameView = false;
            }

            if (!sameView) {
                speaker.stopPlayback(player);
            }

            speaker.view = view;
            // isLanguageAvailable returns one of the TextToSpeech LANG_ codes; only the
            // not-supported and missing-data results send the text to playSpeech, and any other
            // result speaks through the engine.
            int availability = speaker.tts.isLanguageAvailable(new Locale(langCode));
            // The engine cannot speak this language, so the speaker's fallback path is used
            if (availability == TextToSpeech.LANG_NOT_SUPPORTED || availability == TextToSpeech.LANG_MISSING_DATA) {
                speaker.playSpeech(text, langCode, player, callback);
            } else {
                // isSpeaking is set before speak is called, so a second speak call during this
                // utterance is ignored by the check above; nothing in this method clears the flag.
                speaker.isSpeaking = true;
                // The listener is installed before speak so that progress events of this utterance
                // reach it together with the completion callback.
                speaker.tts.setOnUtteranceProgressListener(new UtteranceListener(speaker, callback));
                speaker.tts.setLanguage(new Locale(langCode));
                String utteranceId = "speakTextId";
                Bundle params = new Bundle();
                params.putString("utteranceId", utteranceId);
                // QUEUE_FLUSH drops anything still queued on the engine; the same utteranceId goes
                // into the bundle and the last argument, so every utterance started here carries
                // the same id.
                speaker.tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, utteranceId);
            }
        }
    }

    public final void translateWithImage(String textToTranslate, String sourceName, String targetName, String sourceCode, String targetCode, ImageView imageView) {
        Intrinsics.checkNotNullParameter(textToTranslate, "textToTranslate");
        if (!this.isTranslating) {
            // Loading is published and the flag set before the repository is asked, so observers
            // see the loading state first and a second call is rejected at once.
            this.stateLiveData.setValue(TranslationState.LoadingState.INSTANCE);
            this.isTranslating = true;
            LiveData liveData = this.repository.translate(sourceCode, targetCode, textToTranslate);
            final class ImageStateHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    TranslationState state = (TranslationState) value;
                    // The handler runs for every state the repository LiveData emits; the save
                    // coroutine starts only for a success state and runs on the IO dispatcher
                    // rather than the main thread.
                    boolean success = state instanceof TranslationState.SuccessState;
                    if (success) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(TranslationViewModel.this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new ImageTranslationSuccessBlock(TranslationViewModel.this, sourceCode, targetCode, textToTranslate, state, sourceName, targetName, imageView));
                    }

                    // Only success or error clears the flag; any other emitted state, such as
                    // another loading state, leaves it set.
                    if (success || state instanceof TranslationState.ErrorState) {
                        TranslationViewModel.this.isTranslating = false;
                    }

                    // Every emitted state is copied into stateLiveData, success and error
                    // included; LiveData.setValue and observeForever both require the main thread.
                    TranslationViewModel.this.stateLiveData.setValue(state);
                    return Unit.INSTANCE;
                }

                public ImageStateHandler() {
                    super(1);
                }
            }
            // FunctionObserver wraps the handler so that LiveData calls its invoke with each new
            // state.
            liveData.observeForever(new FunctionObserver(new ImageStateHandler()));
        }
    }

    public final void stop(MediaPlayer player) {
        this.textSpeaker.stopPlayback(player);
    }

    /**
     * Follows the same steps as translateWithImage without an icon: guard on isTranslating,
     * publish loading, observe the repository result and save the pair on success.
     */
    public final void translateText(String textToTranslate, String sourceName, String targetName, String sourceCode, String targetCode) {
        if (!this.isTranslating) {
            this.stateLiveData.setValue(TranslationState.LoadingState.INSTANCE);
            this.isTranslating = true;
            LiveData liveData = this.repository.translate(sourceCode, targetCode, textToTranslate);
            final class StateHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    TranslationState state = (TranslationState) value;
                    boolean success = state instanceof TranslationState.SuccessState;
                    if (success) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(TranslationViewModel.this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new TranslationSuccessBlock(TranslationViewModel.this, sourceCode, targetCode, textToTranslate, state, sourceName, targetName));
                    }

                    // As in the image variant, the flag is released only on a final success or
                    // error state.
                    if (success || state instanceof TranslationState.ErrorState) {
                        TranslationViewModel.this.isTranslating = false;
                    }

                    TranslationViewModel.this.stateLiveData.setValue(state);
                    return Unit.INSTANCE;
                }

                public StateHandler() {
                    super(1);
                }
            }
            liveData.observeForever(new FunctionObserver(new StateHandler()));
        }
    }

    /**
     * After a successful text translation: saves the pair to history (source text, translation,
     * codes and names), replacing an earlier row of the same pair.
     */
    static final class TranslationSuccessBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final TranslationViewModel viewModel;
        final String sourceCode;
        final String targetCode;
        final String text;
        final TranslationState state;
        final String sourceName;
        final String targetName;

        TranslationSuccessBlock(TranslationViewModel viewModel, String sourceCode, String targetCode, String text, TranslationState state, String sourceName, String targetName) {
            this.viewModel = viewModel;
            this.sourceCode = sourceCode;
            this.targetCode = targetCode;
            this.text = text;
            this.state = state;
            this.sourceName = sourceName;
            this.targetName = targetName;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The cast holds because the handler builds this block only after checking that the
            // state is a SuccessState.
            String translated = ((TranslationState.SuccessState) state).text;
            // This block does no work of its own: the continuation is handed straight to
            // TranslateFavCoroutine.invoke and its result is returned.
            return new TranslateFavCoroutine(viewModel.appConfig, text, translated, sourceCode, targetCode, sourceName, false, targetName, false).invoke(continuation);
        }
    }

    /**
     * After a successful translation started with a favourite icon: saves or replaces the pair
     * and sets the icon to the pair's favourite state.
     */
    static final class ImageTranslationSuccessBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final TranslationViewModel viewModel;
        final String sourceCode;
        final String targetCode;
        final String text;
        final TranslationState state;
        final String sourceName;
        final String targetName;
        final ImageView imageView;

        ImageTranslationSuccessBlock(TranslationViewModel viewModel, String sourceCode, String targetCode, String text, TranslationState state, String sourceName, String targetName, ImageView imageView) {
            this.viewModel = viewModel;
            this.sourceCode = sourceCode;
            this.targetCode = targetCode;
            this.text = text;
            this.state = state;
            this.sourceName = sourceName;
            this.targetName = targetName;
            this.imageView = imageView;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The cast holds for the same reason as in the text block: this block is created only
            // for a SuccessState.
            String translated = ((TranslationState.SuccessState) state).text;
            // TranslateFavoriteAction also receives the imageView, and translateFav runs with the
            // coroutine's continuation, whose result is returned unchanged.
            return new TranslateFavoriteAction(viewModel.appConfig, text, translated, sourceCode, targetCode, sourceName, false, targetName, false, imageView).translateFav(continuation);
        }
    }

    @Override
    public final void onCleared() {
        this.repository.getClass();
        // Each speaker's engine is shut down when the ViewModel is cleared; a shut-down
        // TextToSpeech cannot speak, so speak must not be called after onCleared.
        this.sourceSpeaker.tts.shutdown();
        this.targetSpeaker.tts.shutdown();
        this.textSpeaker.tts.shutdown();
    }
}
