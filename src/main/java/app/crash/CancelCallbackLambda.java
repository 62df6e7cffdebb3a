/*
 * Cancellation hook for a delayed resume: when invoked, whatever the cause, it removes the pending
 * ResumeRunnable from the owner's handler, so the continuation is not resumed after cancellation.
 */
package app.crash;

import core.Unit;

import functions.OneArgFunction;

import internal.Lambda;

public final class CancelCallbackLambda extends Lambda implements OneArgFunction {

    public final HandlerContext owner;
    public final Runnable callback;

    public CancelCallbackLambda(HandlerContext owner, ResumeRunnable callback) {
        super(1);
        this.owner = owner;
        this.callback = (Runnable)callback;
    }

    @Override
    public final Object invoke(Object cause) {
        this.owner.handler.removeCallbacks(this.callback);
        return Unit.INSTANCE;
    }
}
