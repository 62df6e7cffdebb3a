/*
 * Models an outcome as three nested final subclasses of an abstract base, so callers branch with
 * instanceof. Success and Error each carry one string and define value equality on it, while Empty
 * is a field-less singleton.
 */
package app.result;


import runtime.ParamChecks;

// Outcome of an operation: no value, a successful value, or an error message.
public abstract class Result {

    public static final class Empty extends Result {
        /**
         * Empty keeps Object's identity equals, so reuse this shared instance; a fresh Empty would
         * not equal it.
         */
        public static final Empty instance = new Empty();
    }

    public static final class Success extends Result {

        public final String data;

        public Success(String data) {
            this.data = data;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(this.data).append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Success)) {
                return false;
            }
            Success success = (Success) object;
            // Success values are equal exactly when ParamChecks.areEqual accepts their data; the
            // instanceof check means an Error with the same text never matches.
            if (!ParamChecks.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences data directly, so data must be non-null here; equal strings give equal
            // hashes, matching equals.
            return this.data.hashCode();
        }
    }

    public static final class Error extends Result {

        public final String message;

        public Error(String message) {
            this.message = message;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            Error error = (Error) object;
            if (!ParamChecks.areEqual(this.message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // As in Success, equality and hash rest on message alone, which must be non-null for
            // hashCode.
            return this.message.hashCode();
        }
    }
}
