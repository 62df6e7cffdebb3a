/*
 * Supplier-style holder that exposes a value of type T through get.
 */
package app.functional;

public interface GeneratedComponentHolder<T>
{
    T get();
}
