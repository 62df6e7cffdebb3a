/*
 * Wraps a Supplier so the delegate's get is called on first use and, once it returns, never again;
 * later calls return the stored value. A double check on the volatile initialized flag lets only
 * one thread compute, while reads after that skip the lock. Value and flag are transient, so a
 * deserialized copy computes again from the delegate.
 */
package util.function;

import java.io.Serializable;

/**
 * A memoizing decorator of a caller-supplied Supplier.
 */
public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        // getClass throws NullPointerException for a null delegate, so construction fails at once.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override public final T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    // value is written before the volatile flag, so a thread that sees initialized
                    // as true also sees value.
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override public final String toString() {
        Object _value;
        // Before the first get the delegate is shown; afterwards the value is shown, as in
        // Suppliers.memoize(<supplier that returned 5>).
        if (initialized) {
            String v = String.valueOf(value);
            _value = new StringBuilder(
                           25 + v.length()).append("<supplier that returned ")
                                           .append(v)
                                           .append(">")
                                           .toString();
        } else {
            _value = delegate;
        }
        String p = String.valueOf(_value);
        // 19 covers the 18-character prefix plus the closing bracket.
        return new StringBuilder(19 + p.length()).append("Suppliers.memoize(")
                                                 .append(p).append(")")
                                                 .toString();
    }
}
