/*
 * Continuation frame for ViewBindingUtils.first. Across suspensions it keeps the collector, a
 * reference cell, the label and the resume result. On resume it stores the result, sets the sign
 * bit of label and re-enters first with itself.
 */
package app.flow;

import app.coroutine.context.Continuation;
import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import stacktrace.ViewBindingUtils;
import internal.ObjectRef;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = { 183 }, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl
{
    public FirstValueCollector collector;
    public int label;
    public ObjectRef ref;
    public Object result;

    public FirstContinuation(final Continuation<? super FirstContinuation> continuation) {
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewBindingUtils.first(null, this);
    }
}
