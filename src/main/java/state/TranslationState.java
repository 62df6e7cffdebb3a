/*
 * Models a translation request as a closed set of three subclasses, which observers tell apart
 * with instanceof. Loading carries no data and exists as one instance; success and error each
 * carry one final string.
 */
package state;

/**
 * The state of one translation request: loading, a translated text, or an error message.
 */
public abstract class TranslationState {

    public static final class LoadingState extends TranslationState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }
    }

    public static final class SuccessState extends TranslationState {
        public final String text;

        public SuccessState(String text) {
            this.text = text;
        }
    }

    public static final class ErrorState extends TranslationState {
        public final String message;

        public ErrorState(String message) {
            this.message = message;
        }
    }
}
