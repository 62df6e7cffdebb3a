/*
 * Flow whose producing block is a suspend function taking a collector and a continuation; the
 * constructor casts the given FlowBlock to that type.
 */
package app.flow;

import app.coroutine.context.Continuation;
import runtime.Unit;
import lambdas.FlowBlock;
import functions.SuspendFunction2;

public final class FlowBuilder<T> extends AbstractFlow<T>
{
    public final SuspendFunction2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(final FlowBlock flowBlock) {
        this.block = (SuspendFunction2)flowBlock;
    }
}
