/*
 * Read-only view over a mutable state flow. collect and getValue pass straight to the wrapped
 * flow. Only the StateFlow type is stored, so setValue cannot be reached through this view.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public final class ReadOnlyStateFlow<T> implements StateFlow<T>, Flow<T>
{
    public final StateFlow<T> delegate;

    public ReadOnlyStateFlow(final MutableStateFlow<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
