/*
 * Delivers the given exception into the calling coroutine through a task on Dispatchers.Default,
 * so it surfaces when the coroutine resumes, not directly in the caller's frame.
 */
package retrofit.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

public suspend fun suspendAndThrow(exception: Exception) {
    // Suspends first and rethrows the exception from a dispatched task
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(exception) }
        // Returning this keeps the caller suspended until the dispatched task resumes it.
        COROUTINE_SUSPENDED
    }
}
