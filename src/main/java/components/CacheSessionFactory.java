/*
 * Returns a new c8.b_2 on each call of g, after first calling container.a with c8.a_2.class.
 */
package components;

import m6.y_2;

public final class CacheSessionFactory implements m6.g_2 {
    public static final CacheSessionFactory INSTANCE = new CacheSessionFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        c8.a_2 cleaner = container.a(c8.a_2.class);
        return new c8.b_2();
    }
}
