package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Whether a scroll is running on this real scrollable state. */
fun ScrollableState.isBusy(): Boolean = isScrollInProgress

/** Scrolls this real scrollable state by delta at once; returns the part consumed. */
fun ScrollableState.dispatch(delta: Float): Float = dispatchRawDelta(delta)

/** Where a GatedFlow's deltas go: a scrollable's state and its axis conversions (ScrollLogic). */
interface FlowSource {
    val state: ScrollableState
    fun toAxis(offset: Long): Float
    fun reverse(value: Float): Float
    fun toOffset(value: Float): Long
    suspend fun fling(velocity: Long): FlingVelocity
}

/** Takes the deltas and flings left over after a scroll (the post-scroll half of a nested-scroll connection). */
interface ValueSource {
    fun nextValue(seed: Long, k: Long, t: Int): Long
    suspend fun resolveAsync(consumed: Long, available: Long): FlingVelocity
}

/** A 2-D velocity packed into a long, the way Compose's Velocity packs it. */
class FlingVelocity(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun minus(first: Long, second: Long): Long =
            (Velocity(unpackFloat1(first), unpackFloat2(first)) - Velocity(unpackFloat1(second), unpackFloat2(second))).let { packFloats(it.x, it.y) }
    }
}

/**
 * The scroll logic of one scrollable: deltas along one axis, optionally reversed, go to its real
 * ScrollableState, and flings run its FlingBehavior.
 */
class ScrollLogic(
    override val state: ScrollableState,
    private val vertical: Boolean,
    private val reversed: Boolean,
    private val flingBehavior: FlingBehavior
) : FlowSource {
    /** The scope of the latest scroll; until one runs, deltas go straight to the state. */
    var scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float) = state.dispatchRawDelta(pixels)
    }

    /** The source of the latest scroll: user input until a fling runs. */
    var scrollSource = NestedScrollSource.UserInput

    override fun toAxis(offset: Long) = if (vertical) unpackFloat2(offset) else unpackFloat1(offset)

    override fun reverse(value: Float) = if (reversed) -value else value

    override fun toOffset(value: Float) = if (vertical) packFloats(0f, value) else packFloats(value, 0f)

    /** Runs the fling behaviour on the state and returns the velocity left over. */
    override suspend fun fling(velocity: Long): FlingVelocity {
        var left = toAxis(velocity)
        state.scroll {
            scrollScope = this
            scrollSource = NestedScrollSource.SideEffect
            left = reverse(with(flingBehavior) { performFling(reverse(left)) })
        }
        return FlingVelocity(toOffset(left))
    }

    companion object {
        /**
         * Scrolls [scope] by the axis part of [delta] and returns the part consumed as an offset.
         * This logic takes part in no nested scrolling, so [source] changes nothing.
         */
        @JvmStatic
        fun dispatchScroll(logic: ScrollLogic, scope: ScrollScope, delta: Long, source: NestedScrollSource): Long =
            logic.toOffset(logic.reverse(scope.scrollBy(logic.reverse(logic.toAxis(delta)))))
    }
}

/** The performScroll callback an overscroll handler is given, bound to the ScrollLogic it scrolls. */
class ScrollCallback(@JvmField val receiver: ScrollLogic)
