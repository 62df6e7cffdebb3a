/*
 * Returns a fresh c8.i_2 on each call of g, without using the container.
 */
package components;

import c8.i_2;

import m6.y_2;

public final class ProcessorFactory implements m6.g_2 {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    @Override // m6.g_2
    public final Object g(y_2 container) {
        return new i_2();
    }
}
