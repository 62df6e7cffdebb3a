/*
 * Runnable posted to a handler that resumes a suspended continuation with Unit, undispatched on
 * the target HandlerContext, so the resumed code runs directly on the thread executing run.
 */
package app.crash;

import async.CancellableContinuation;
import async.CancellableContinuationImpl;

import core.Unit;

public final class ResumeRunnable implements Runnable {
   public final CancellableContinuation $handler;
   public final HandlerContext $target;

   public ResumeRunnable(CancellableContinuationImpl handler, HandlerContext target) {
      this.$handler = handler;
      this.$target = target;
   }

   @Override
   public final void run() {
      this.$handler.resumeUndispatched(this.$target, Unit.INSTANCE);
   }
}
