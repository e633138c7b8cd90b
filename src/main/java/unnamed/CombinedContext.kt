/*
 * Stores a coroutine context as a chain of nodes, each holding one element and pointing left to
 * the rest, so lookups check the newest element first and fall back leftward.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A coroutine context of several elements (ScreenRenderer case 23 builds it): [element] added to the context [left]. */
class CombinedContext(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    /**
     * Folds the left part first, so elements reach operation oldest to newest and this node's
     * element comes last.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            // An unchanged left part returns this node itself, so no new node is built when the
            // key is absent.
            rest === left -> this
            rest === EmptyCoroutineContext -> element
            else -> CombinedContext(element, rest)
        }
    }
}
