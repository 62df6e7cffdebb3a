// Stands in for Kotlin's DebugMetadata annotation under the shrinker's name.
package sa;

public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
