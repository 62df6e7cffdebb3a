/*
 * Keeps a coroutine context as a linked chain: each node holds one element plus a left context,
 * which is either another node or, at the end, a single element. Lookup, removal and equality walk
 * the chain from this node toward the leftmost element without recursion. Fold recurses to the
 * leftmost element first, so iteration runs from the oldest element to this node's.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedCoroutineContext(
    val element: Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedCoroutineContext) return false
        // Both chains must hold the same number of elements, and every element of this one must be found in the other
        var otherSize = 2
        var otherCurrent: CombinedCoroutineContext = other
        while (true) {
            otherCurrent = otherCurrent.left as? CombinedCoroutineContext ?: break
            otherSize++
        }
        var thisSize = 2
        var thisCurrent: CombinedCoroutineContext = this
        while (true) {
            thisCurrent = thisCurrent.left as? CombinedCoroutineContext ?: break
            thisSize++
        }
        if (otherSize != thisSize) return false
        var current: CombinedCoroutineContext = this
        while (true) {
            if (other[current.element.key] != current.element) return false
            val next = current.left
            if (next !is CombinedCoroutineContext) {
                // The end of the chain must be a single Element, and its key is checked last.
                val last = next as Element
                return other[last.key] == last
            }
            current = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var current: CombinedCoroutineContext = this
        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedCoroutineContext) {
                current = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recursion makes this the sum of all element hashes, so it does not depend on the order of
     * the elements, just as equals does not.
     */
    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, the result is just the left context. An unchanged left
        // returns this same node, and an emptied left collapses to the lone element.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedCoroutineContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)

    override fun toString() = "[${fold("") {
            acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element"
        }}]"
}
