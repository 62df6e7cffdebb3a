/*
 * Declares a no-argument source of values of type T, read through get.
 */
package util.function;

public interface Supplier<T> {
    T get();
}
