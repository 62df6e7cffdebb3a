package app.coroutines

import stacktrace.c_2

import kotlin.coroutines.Continuation

import sa.g_2

import ya.u_2

// Runs the block with the receiver on the first resume and hands back the result on the second.
class CoroutineBlock(
    val receiver: Any?,
    completion: Continuation<*>?,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) :
    g_2(completion as Continuation<Any?>) {
    /**
     * 0 not started, 1 block invoked, 2 completed. Any resume after 2 throws.
     */
    var state = 0

    override fun o(param: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                c_2.b0(param)
                u_2.b(2, block)
                // May suspend. The next resume brings the block's result.
                return block.invoke(receiver, this)
            }

            1 -> {
                state = 2
                c_2.b0(param)
                return param
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
