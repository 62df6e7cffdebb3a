/*
 * Starts block as a new coroutine in scope with CoroutineStart.DEFAULT, so it is scheduled at
 * once. A null context becomes EmptyCoroutineContext, which leaves the scope's own context alone.
 * The returned Job can cancel or join it.
 */
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with its default arguments, under the shrinker's name (launch$default:
 * a null context is the empty one; the last argument is the mask of defaulted arguments).
 */
public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
