// Stands in for Kotlin's SuspendLambda under the shrinker's name (as its base, ContinuationImpl, so that a
// block may name Function2 raw): f is create, o is invokeSuspend.
// A caller's continuation reaches f as a d_2 that hands each result on to it.
package sa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import qa.d_2;

public abstract class h_2 extends ContinuationImpl implements d_2<Object> {
    protected h_2(int arity, d_2 completion) {
        super(completion);
    }

    public abstract d_2<?> f(Object value, d_2<?> completion);

    public abstract Object o(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        d_2<?> handed = completion instanceof d_2 ? (d_2<?>) completion : new d_2<Object>() {
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation<?>) f(value, handed);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
