package a0;

/**
 * The data classes' toString start under the name they call: a StringBuilder holding the text.
 */
public final class j_2 {
    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }
}
