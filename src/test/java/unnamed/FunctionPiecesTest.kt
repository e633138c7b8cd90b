/*
 * Calls several small function objects directly, under Robolectric so that Compose state can be
 * created. ForwardingFunction takes an AnimationProgress or a Payload and passes two values to a
 * two-argument function. StateFilterFunction tests an enum value against a rule picked by its
 * mode. SuspendCallContinuation re-enters a lambda with a flagged label. SnapshotPolicy instances
 * act as equality policies and layout stubs. Two ScreenRenderer instances fold coroutine context
 * elements, one joining their names and one adding them to a context.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ForwardingFunction, StateFilterFunction, SuspendCallContinuation, SnapshotPolicy's policy side, ScreenRenderer 0 and 23. */
@RunWith(RobolectricTestRunner::class)
class FunctionPiecesTest {
    @Test
    fun forwardingFunctionPassesProgressOrPayload() {
        val got = mutableListOf<Any?>()
        val action = TwoArgFunction { a, b -> got.add(a); got.add(b) }
        // Mode 1 unpacks the progress's state value and its vector's single value, then returns
        // Unit.
        assertSame(UnitValue.INSTANCE, ForwardingFunction(action, 1).invoke(AnimationProgress(mutableStateOf(3f), SingleValueVector(0.5f))))
        val payload = object : Payload {}
        // Mode 0 passes the payload itself, with null as the second argument.
        ForwardingFunction(action, 0).invoke(payload)
        assertEquals(listOf(3f, 0.5f, payload, null), got)
        // A plain Float in place of the vector fails the cast.
        assertThrows(ClassCastException::class.java) { ForwardingFunction(action, 1).invoke(AnimationProgress(mutableStateOf(3f), 0.5f)) }
    }

    @Test
    fun stateFiltersMatchShutDownOrAnythingButStart() {
        val shutDown = StateFilterFunction(2, null, 0)
        val notStart = StateFilterFunction(2, null, 1)
        // Mode 0 matches only ShutDown, while mode 1 matches anything but START, null included.
        assertEquals(listOf(true, false, false, true, true), listOf(shutDown.invoke(RecomposerState.ShutDown, null),
            shutDown.invoke(RecomposerState.ShuttingDown, null), notStart.invoke(StartStopCommand.START, null),
            notStart.invoke(StartStopCommand.STOP, null), notStart.invoke(null, null)))
        // The filter keeps the null it was given as its state.
        assertNull(notStart.state)
        // Mode 0 casts its argument to RecomposerState, so a value of another enum fails.
        assertThrows(ClassCastException::class.java) { shutDown.invoke(StartStopCommand.STOP, null) }
    }

    @Test
    fun suspendCallReentersTheCallerWithTheResumedFlag() {
        val seen = mutableListOf<Any?>()
        val call = SuspendCallContinuation({ c ->
            seen += c.label; seen += c.result
            // The label arrives with the sign bit set. Subtracting Int.MIN_VALUE clears it and
            // adding 1 counts the call, so the first call gives label 1 and suspends.
            c.label = c.label - Int.MIN_VALUE + 1
            if (c.label == 1) COROUTINE_SUSPENDED else "done"
        }, null)
        assertSame(COROUTINE_SUSPENDED, call.invokeSuspend("a"))
        assertEquals("done", call.invokeSuspend("b"))
        // The second call sees label 1 with the flag set again, together with the new resume value
        // "b".
        assertEquals(listOf(Int.MIN_VALUE, "a", Int.MIN_VALUE + 1, "b"), seen)
    }

    @Test
    fun policySide() {
        val list = listOf(1)
        val never = SnapshotPolicy.PolicyEighteen
        // PolicyEighteen calls even the same list unequal and mode 1 calls it equal. Mode 24
        // compares by reference, so equal copies differ but two nulls match.
        assertEquals(listOf(false, true, false, true), listOf(never.equivalent(list, list), SnapshotPolicy(1).equivalent(list, list),
            SnapshotPolicy(24).equivalent(list, listOf(1)), SnapshotPolicy(24).equivalent(null, null)))
        assertEquals(listOf("NeverEqualPolicy", "ReferentialEqualityPolicy"), listOf(never.toString(), SnapshotPolicy(24).toString()))
        assertTrue(SnapshotPolicy(1).toString().startsWith("unnamed.SnapshotPolicy@"))
        val size = never.size() as FixedSize
        assertEquals(listOf(1f, 1f, 0x7FC000007FC00000L, LayoutDirection.Ltr, false, -1), listOf(size.width, size.height,
            never.intrinsicSize(), SnapshotPolicy(3).getLayoutDirection(), never.matches(list, list), never.indexOf(list)))
        var n = 0
        // release and clearState each run their block once, which the sum of 11 shows.
        never.release { n += 1 }
        never.clearState { n += 10 }
        assertEquals(11, n)
    }

    data class Key(val name: String) : CoroutineContext.Key<El>
    /**
     * The key is built from the name, so two elements with the same key name replace each other in
     * a context.
     */
    open class El(val name: String) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key(name)
        override fun toString() = name
    }
    class Interceptor : ContinuationInterceptor {
        /**
         * Uses the standard interceptor key so that the context lookup below finds it.
         */
        override val key get() = ContinuationInterceptor
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        override fun toString() = "I"
    }

    @Test
    fun screenRendererJoinsAndAddsContextElementsKeepingTheInterceptorOutermost() {
        val join = ScreenRenderer(0, 0)
        val add = ScreenRenderer(23, 0)
        // Adds the other context's elements one at a time through renderer 23.
        fun CoroutineContext.and(other: CoroutineContext) = other.fold(this) { acc, e -> add.invoke(acc, e) as CoroutineContext }
        // Folds the element names into a comma-separated string through renderer 0.
        fun CoroutineContext.names() = fold("") { acc, e -> join.invoke(acc, e) as String }
        val i = Interceptor()
        val ctx = EmptyCoroutineContext.and(El("A")).and(i).and(El("B"))
        // The interceptor is listed last even though B was added after it, since adding keeps it
        // outermost.
        assertEquals("A, B, I", ctx.names())
        assertSame(i, ctx[ContinuationInterceptor])
        assertEquals("B, A2, I", ctx.and(object : El("A2") { override val key get() = Key("A") }).names())
        // Adding to a context that holds only the interceptor puts B ahead of it.
        assertEquals("B, I", i.and(El("B")).names())
    }
}
