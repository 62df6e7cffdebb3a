/*
 * Declares a one-argument function from F to T, called through apply.
 */
package util.function;

public interface Function<F, T> {
    T apply(F from);
}
