// Stands in for Kotlin's Unit under the shrinker's name: a is its one value.
package na;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
