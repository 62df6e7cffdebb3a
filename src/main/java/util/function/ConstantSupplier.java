/*
 * A Supplier whose get always returns the object given to the constructor, with equality, hashing
 * and text based on that object. Two suppliers are equal when their instances are equal, and null
 * equals null.
 */
package util.function;

import java.util.Objects;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A supplier that simply returns its reference.
 */
public final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    public final T instance;

    public ConstantSupplier(T instance) {
        this.instance = instance;
    }

    @Override public final T get() {
        return instance;
    }

    @Override public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier<?> that = (ConstantSupplier<?>) obj;
            // Instances are compared through Objects.equals.
            return Objects.equals(this.instance, that.instance);
        }
        return false;
    }

    @Override public final int hashCode() {
        // Hashing a one-element array lets a null instance hash without throwing; the result is 31
        // plus the instance's hash, or 31 for null.
        return Arrays.hashCode(new Object[] {
                               instance
                           });
    }

    @Override public final String toString() {
        String v = String.valueOf(instance);
        // 22 covers the 21 characters of the prefix plus the closing bracket; instance 5 gives
        // Suppliers.ofInstance(5).
        return new StringBuilder(
                   22 + v.length()).append("Suppliers.ofInstance(")
                                   .append(v)
                                   .append(")")
                                   .toString();
    }
}
