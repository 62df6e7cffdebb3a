package a0;

/**
 * The data classes' hash step under the name their hashCode calls: (hash + value.hashCode()) times
 * the factor.
 */
public final class f {
    public static int g(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
