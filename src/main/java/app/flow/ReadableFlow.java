/*
 * Flow subtype that restates collect with the same collector and continuation signature.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ReadableFlow<T> extends Flow<T>
{
    @Override
    Object collect(final FlowCollector<? super T> p0, final Continuation<? super Unit> p1);
}
