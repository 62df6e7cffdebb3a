/*
 * Continuation frame for ViewBindingUtils.catchImpl. It keeps the suspension label, the resume
 * result and a reference cell between suspensions, and on resume it re-enters catchImpl with
 * itself.
 */
package app.flow;

import app.coroutine.context.Continuation;
import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import stacktrace.ViewBindingUtils;
import internal.ObjectRef;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = { 156 }, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl
{
    public int label;
    public Object result;
    public ObjectRef flowRef;

    public CatchContinuation(final Continuation<? super CatchContinuation> continuation) {
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever catchImpl yields on re-entry becomes the result of this step.
        return ViewBindingUtils.catchImpl(this, null, null);
    }
}
