/*
 * Returns a new d8.b_2 on every call of g, after first calling container.a with h_2.class.
 */
package components;

import c8.h_2;

import m6.y_2;

public final class DefaultClientFactory implements m6.g_2 {
    public static final DefaultClientFactory INSTANCE = new DefaultClientFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        h_2 requiredComponent = container.a(h_2.class);
        return new d8.b_2();
    }
}
