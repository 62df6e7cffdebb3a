/*
 * Returns a new b8.c_2.a_2 built from the value that container.d gives for a8.a_2.class.
 */
package components;

import m6.y_2;

public final class ProviderBuilderFactory implements m6.g_2 {
    public static final ProviderBuilderFactory INSTANCE = new ProviderBuilderFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        return new b8.c_2.a_2(container.d(a8.a_2.class));
    }
}
