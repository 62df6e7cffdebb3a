/*
 * Receiver of flow values; emit takes one value and may suspend.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FlowCollector<T>
{
    Object emit(final T p0, final Continuation<? super Unit> p1);
}
