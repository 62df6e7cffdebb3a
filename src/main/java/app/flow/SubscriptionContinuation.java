/*
 * Continuation frame for SubscribedFlow.onSubscription. Between suspensions it keeps the owner
 * flow, the subscription info, the label and the resume result. On resume it stores the result,
 * sets the sign bit of label and re-enters onSubscription with itself, returning that call's
 * result.
 */
package app.flow;

import app.coroutine.context.Continuation;
import sharing.SubscriptionInfo;
import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = { 419, 423 }, m = "onSubscription")
public final class SubscriptionContinuation extends ContinuationImpl
{
    public final SubscribedFlow<Object> flow;
    public SubscribedFlow owner;
    public Object result;
    public int label;
    public SubscriptionInfo info;

    public SubscriptionContinuation(final SubscribedFlow<Object> flow, final Continuation<? super SubscriptionContinuation> continuation) {
        super((Continuation)continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.onSubscription(this);
    }
}
