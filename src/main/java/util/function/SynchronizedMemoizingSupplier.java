/*
 * Computes a value from its delegate on the first get, stores it, and then drops the delegate
 * reference. A synchronized double check on the volatile initialized flag lets only one thread
 * call the delegate. toString reads the delegate field to tell whether the value has been
 * computed.
 */
package util.function;

import java.util.Objects;

/**
 * A memoizing supplier that drops its delegate once the value is computed.
 */
public final class SynchronizedMemoizingSupplier<T> implements Supplier<T> {
    public volatile Supplier<T> delegate;
    public volatile boolean initialized;
    public T value;

    public SynchronizedMemoizingSupplier(Supplier<T> delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override public final T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Objects.requireNonNull(delegate);
                    T t = delegate.get();
                    // value is set before the volatile flag, so readers that see initialized as
                    // true also see the value without locking.
                    value = t;
                    initialized = true;
                    // Clearing the delegate lets it be garbage collected, and it is also how
                    // toString detects the computed state.
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override public final String toString() {
        // Reading the volatile field once into a local means the null check and the later use see
        // the same reference.
        Object _delegate = delegate;

        if (_delegate == null) {
            String v = String.valueOf(value);
            // 25 covers the 24 characters of the fixed prefix plus the closing angle bracket.
            _delegate = new StringBuilder(
                            25 + v.length()).append("<supplier that returned ")
                                            .append(v)
                                            .append(">")
                                            .toString();
        }

        String p = String.valueOf(_delegate);
        return new StringBuilder(19 + p.length()).append("Suppliers.memoize(")
                                                 .append(p).append(")")
                                                 .toString();
    }
}
