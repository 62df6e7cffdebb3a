package util;

/**
 * The data classes' toString start under the name they call: a StringBuilder holding the text.
 */
public final class StringHelper {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
