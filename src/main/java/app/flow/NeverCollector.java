/*
 * Collector whose emit never returns: each call throws a NullPointerException at once.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NeverCollector implements FlowCollector<Object>
{
    @Override
    public final Object emit(final Object o, final Continuation<? super Unit> continuation) {
        throw null;
    }
}
