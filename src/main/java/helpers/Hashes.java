package helpers;

/**
 * The data classes' hash step under the name their hashCode calls: (hash + value.hashCode()) times
 * the factor.
 */
public final class Hashes {
    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
