/*
 * A node tied to a job that, when j is called, detaches itself from that job's state with
 * lock-free compare-and-set loops. The lateinit job must be set before j runs. If the state is a
 * node list, this node's next reference is swapped for a removal marker. If this node alone is the
 * state, it is replaced by an empty active state.
 */
package hb

import androidx.fragment.app.t0_2
import mb.LockFreeLinkedListNode
import mb.q_2

internal abstract class JobNode : t_2(), o0_2, w0_2 {
    lateinit var job: g1_2

    override fun d(): Boolean = true

    override fun f(): j1_2? = null

    override fun j() {
        val job = this.job
        while (true) {
            val state = job.E()
            if (state !is JobNode) {
                // The job keeps a node list: unlink this node from it
                if (state is w0_2 && state.f() != null) {
                    while (true) {
                        val next = l()
                        // A marker as next means this node was already removed; a self-link also
                        // ends the work.
                        if (next is q_2) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.f
                        // The successor's cached marker is reused, or a new one is created and
                        // stored with lazySet.
                        var removed = removedRefUpdater.get(nextNode) as q_2?
                        if (removed == null) {
                            removed = q_2(nextNode)
                            removedRefUpdater.lazySet(nextNode, removed)
                        }
                        val nextUpdater = LockFreeLinkedListNode.d
                        while (true) {
                            // The swap succeeds only while next is unchanged; after a change, the
                            // outer loop reads next again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.c()
                                return
                            }
                            if (nextUpdater.get(this) !== next) break
                        }
                    }
                }
                return
            }
            // Another single node is the state, so there is nothing of this node to remove.
            if (state !== this) return
            // This node is the job's whole state: swap it for the empty active state
            val stateUpdater = g1_2.d
            val emptyActive = t0_2.r
            do {
                // This retries only while the state is still this node; if it changed, the outer
                // loop rereads and reclassifies it.
                if (stateUpdater.compareAndSet(job, state, emptyActive)) return
            } while (stateUpdater.get(job) === state)
        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${d0_2.a(this)}[job@${d0_2.a(job)}]"
}
