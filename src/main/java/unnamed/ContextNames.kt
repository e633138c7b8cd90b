@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

// ScreenRenderer's short names for kotlin coroutine contexts (its cases 0 and 23 are fold steps
// over them). Every context here stays a ko under minusKey.

/** A coroutine context: minusKey as t and get as n. */
interface ko : CoroutineContext {
    fun t(key: CoroutineContext.Key<*>): ko = minusKey(key) as ko

    @Suppress("UNCHECKED_CAST")
    fun n(key: CoroutineContext.Key<*>): Any? = get(key as CoroutineContext.Key<CoroutineContext.Element>)
}

/** A coroutine context element; removing its own key leaves the empty context sv.d. */
interface io : ko, CoroutineContext.Element {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (this.key == key) sv.d else this
}

/** A continuation interceptor element, found under d2.y as under the real interceptor key. */
interface mo : io, ContinuationInterceptor {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (super<ContinuationInterceptor>.minusKey(key) === this) this else sv.d
}

/** The empty coroutine context. */
object sv : ko {
    @JvmField
    val d: sv = this

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
}

/** The interceptor key: matches any mo, as a sub-key of the real ContinuationInterceptor key. */
object d2 : AbstractCoroutineContextKey<ContinuationInterceptor, mo>(ContinuationInterceptor, { it as? mo }) {
    @JvmField
    val y: d2 = this
}

/** A context of several elements: [element] added to the context [left]. */
class ij(private val element: io, private val left: ko) : ko {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === sv.d -> element
            else -> ij(element, rest as ko)
        }
    }
}
