/*
 * Returns a new c8.d_2 built around the value that container.d gives for c8.i_2.class, on each
 * call.
 */
package components;

import c8.i_2;

import m6.y_2;

public final class WrappedCacheFactory implements m6.g_2 {
    public static final WrappedCacheFactory INSTANCE = new WrappedCacheFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        return new c8.d_2(container.d(i_2.class));
    }
}
