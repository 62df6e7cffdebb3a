/*
 * Sends text to TranslationApi and reports the outcome through a LiveData of TranslationState. It
 * also holds the remote-config instance from which WordOfDayListener reads its word list. WordData
 * is the immutable value that the listener posts.
 */
package translation;

import androidx.lifecycle.MutableLiveData;

import app.translation.TranslationApi;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.text.StringsKt;

import state.TranslationState;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationRepository {
    public final TranslationApi apiService;
    /**
     * Obtained once in the constructor; translate does not use it.
     */
    public final FirebaseRemoteConfig translator;

    public static final class WordData {
        public final String sentence;
        public final String word;
        public final String wordDescription;
        public final String wordType;

        public WordData(String word, String wordType, String wordDescription, String sentence) {
            this.word = word;
            this.wordType = wordType;
            this.wordDescription = wordDescription;
            this.sentence = sentence;
        }

        /**
         * Combines the four hashes as ((word*31 + wordType)*31 + wordDescription)*31 + sentence,
         * matching equals over the same fields. A null field makes this throw, although equals
         * accepts nulls.
         */
        public int hashCode() {
            return this.sentence.hashCode() + (this.wordDescription.hashCode() + (this.wordType.hashCode() + this.word.hashCode() * 31) * 31) * 31;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("WordData(word=");
            builder.append(this.word);
            builder.append(", wordType=");
            builder.append(this.wordType);
            builder.append(", wordDescription=");
            builder.append(this.wordDescription);
            builder.append(", sentence=");
            builder.append(this.sentence);
            builder.append(')');
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WordData)) {
                return false;
            }
            WordData wordData = (WordData) obj;
            return Intrinsics.areEqual(this.word, wordData.word) && Intrinsics.areEqual(this.wordType, wordData.wordType) && Intrinsics.areEqual(this.wordDescription, wordData.wordDescription) && Intrinsics.areEqual(this.sentence, wordData.sentence);
        }
    }

    public TranslationRepository(TranslationApi translationApi) {
        this.apiService = translationApi;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        this.translator = remoteConfig;
    }

    /**
     * Each call returns a new LiveData. Observers first see LoadingState, and TranslationCallback
     * later replaces it with a success or error state.
     */
    public final MutableLiveData<TranslationState> translate(String sourceLanguage, String targetLanguage, String textToTranslate) {
        MutableLiveData<TranslationState> liveData = new MutableLiveData<>();
        // Blank means empty or whitespace only, for example "  ", and no request is sent in that
        // case.
        if (StringsKt.isBlank(textToTranslate)) {
            liveData.setValue(new TranslationState.ErrorState("Text to translate is empty"));
        } else {
            // setValue requires the main thread, so translate must be called there.
            liveData.setValue(TranslationState.LoadingState.INSTANCE);
            this.apiService.translate(sourceLanguage, targetLanguage, textToTranslate).enqueue(new TranslationCallback(liveData));
        }
        return liveData;
    }
}
