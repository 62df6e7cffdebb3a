/*
 * Continuation frame for SharedFlowImpl.collectSuspendImpl. Between suspensions it holds the
 * collector, the slot allocator, a mutex, the owning flow, the label and the resume result. On
 * resume it stores the result, sets the sign bit of label and re-enters collectSuspendImpl with
 * itself and a null collector. It then returns COROUTINE_SUSPENDED to its caller.
 */
package app.flow;

import app.coroutine.context.Continuation;
import app.coroutines.CoroutineSingletons;
import concurrency.Mutex;
import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = { 372, 379, 382 }, m = "collect$suspendImpl")
public final class SharedCollectContinuation<T> extends ContinuationImpl
{
    public FlowCollector collector;
    public final SharedFlowImpl<T> sharedFlow;
    public SlotAllocator pending;
    public Mutex mutex;
    public SharedFlowImpl owner;
    public Object result;
    public int label;

    public SharedCollectContinuation(final SharedFlowImpl<T> sharedFlow, final Continuation<? super SharedCollectContinuation> continuation) {
        super((Continuation)continuation);
        this.sharedFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SharedFlowImpl.collectSuspendImpl(this.sharedFlow, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
