package common;

/**
 * The data classes' toString start under the name they call: a StringBuilder holding the text.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
