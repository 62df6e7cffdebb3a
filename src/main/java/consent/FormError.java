/*
 * Immutable pair of an integer error code and a non-null message, both set once in the
 * constructor.
 */
package consent;

import androidx.annotation.NonNull;

/**
 * Represents a form error.
 */
public final class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
