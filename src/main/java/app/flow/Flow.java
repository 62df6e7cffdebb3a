/*
 * Stream contract: collect delivers values to the given collector and may suspend.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Flow<T>
{
    Object collect(final FlowCollector<? super T> p0, final Continuation<? super Unit> p1);
}
