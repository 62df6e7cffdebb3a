/*
 * Holds a value and reports it as present; equality and hashing go to the held reference.
 */
package util.function;

/**
 * Implementation of an {@link Optional} containing a reference.
 */
public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override public final T get() {
        return reference;
    }

    @Override public final boolean isPresent() {
        return true;
    }

    @Override public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>) object;
            // A null reference throws NullPointerException here and in hashCode, so the held value
            // must be non-null.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override public final int hashCode() {
        // Adding a nonzero constant makes the hash differ from the reference's own hash.
        return 0x598df91c + reference.hashCode();
    }

    @Override public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}
