/*
 * Abstract holder of an optional value, queried with isPresent and read with get.
 */
package util.function;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();
    public abstract T get();
}
