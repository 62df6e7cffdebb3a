/*
 * Collector that writes each received value into the shared reference cell and then throws
 * SuspendSignal carrying itself, so emit never returns normally.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import sharing.SuspendSignal;
import internal.ObjectRef;

public final class FirstValueCollector implements FlowCollector<Object>
{
    public final ObjectRef ref;

    public FirstValueCollector(final ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final Object emit(final Object value, final Continuation<? super Unit> continuation) {
        this.ref.value = value;
        // Aborts the collection once the first value is stored
        throw new SuspendSignal(this);
    }
}
