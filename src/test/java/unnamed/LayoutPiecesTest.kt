/*
 * Tests that drive four layout and scroll pieces directly, without a full screen, and check their
 * results as exact numbers. A fixed-size placeable and a child with fixed intrinsics feed the size
 * modifier at density 2. Staggered item infos are built from the same fake placeables. A real
 * activity hosts a Box whose coordinates go to the bring-into-view handler, while a recording
 * FrameLayout catches the rectangles. A ScrollableState that consumes half of each delta backs the
 * gated flow and the policy's scroll and fling calls.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.*
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.*
import androidx.compose.ui.util.packFloats
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MinSizeModifier, LazyStaggeredItemInfo, RequestRectOnScreen, GatedFlow and SnapshotPolicy's scroll side. */
@RunWith(RobolectricTestRunner::class)
class LayoutPiecesTest {
    /**
     * The activity gives the bring-into-view test a real view tree and a Context.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Reports a chosen size and places nothing, so a measure call returns a known size without any
     * real layout.
     */
    class P(w: Int, h: Int) : Placeable() {
        init { measuredSize = IntSize(w, h) }
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {}
    }

    /** A child as big as its min constraints, with intrinsics 10 (min) and 100 (max). */
    object Child : MeasurableItem {
        override val parentData: Any? = null
        /**
         * Takes the minimum constraints as its size, so each result shows the minimum the modifier
         * passed down.
         */
        override fun measure(constraints: Constraints) = P(constraints.minWidth, constraints.minHeight)
        override fun minIntrinsicWidth(height: Int) = 10
        override fun maxIntrinsicWidth(height: Int) = 100
        override fun minIntrinsicHeight(width: Int) = 10
        override fun maxIntrinsicHeight(width: Int) = 100
    }

    /**
     * At density 2 each dp is two pixels, so 48 dp becomes 96 px and 20 dp becomes 40 px.
     */
    object Ctx : MeasureContext, Density by Density(2f) {
        override val layoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun minSizeRaisesAZeroMinimumWithinMaxAndFloorsIntrinsics() {
        val m = MinSizeModifier().apply { minWidth = 48f; minHeight = Float.NaN }
        // Passes the packed Long of the constraints and returns the measured size as width to
        // height.
        fun size(c: Constraints) = m.measure(Ctx, Child, c.value).let { it.width to it.height }
        // The 96 px minimum is capped at the max width of 80; a NaN minHeight leaves the height at
        // 0.
        assertEquals(80 to 0, size(Constraints(maxWidth = 80, maxHeight = 200)))
        assertEquals(96 to 0, size(Constraints(maxWidth = 200, maxHeight = 200)))
        m.minHeight = 20f
        // Minimums that are already above zero (30 and 5) are kept and not raised to 96 and 40.
        assertEquals(30 to 5, size(Constraints(30, 200, 5, 200)))
        assertEquals(96 to 40, size(Constraints(0, 200, 0, 200)))
        m.minWidth = -5f
        // A negative minimum width leaves the width at 0.
        assertEquals(0 to 40, size(Constraints(0, 200, 0, 200)))
        m.minWidth = 48f
        // Each intrinsic is the larger of the child's value and the minimum: max(10, 96) = 96,
        // max(100, 96) = 100, max(10, 40) = 40, max(100, 40) = 100.
        assertEquals(listOf(96, 100, 40, 100), listOf(m.minIntrinsicWidth(Ctx, Child, 0), m.maxIntrinsicWidth(Ctx, Child, 0),
            m.minIntrinsicHeight(Ctx, Child, 0), m.maxIntrinsicHeight(Ctx, Child, 0)))
        m.minHeight = Float.NaN
        // Without a height minimum, the child's own value of 10 comes through.
        assertEquals(10, m.minIntrinsicHeight(Ctx, Child, 0))
    }

    @Test
    fun staggeredItemSizesWithSpacingAndPacksItsPosition() {
        // Children are 5x10, 7x30 and 3x20, so the tallest is 30 and the widest is 7.
        val kids = listOf(ChildPlaceable(P(5, 10)), ChildPlaceable(P(7, 30)), ChildPlaceable(P(3, 20)))
        fun item(vertical: Boolean, spacing: Int, list: List<ChildPlaceable> = kids) =
            LazyStaggeredItemInfo(0, "k", list, vertical, spacing, 0, 1, 0, 0, null, null, 0L)
        // Vertical: the tallest child (30) plus spacing 4 gives 34.
        assertEquals(34, item(true, 4).mainAxisSizeWithSpacing)
        // Horizontal: the widest child (7) minus 20 would be -13, which is floored at 0.
        assertEquals(0, item(false, -20).mainAxisSizeWithSpacing)
        // With no children, only the spacing of 6 remains.
        assertEquals(6, item(true, 6, emptyList()).mainAxisSizeWithSpacing)
        val v = item(true, 0).apply { placeAt(40, 8, 2) }
        // Vertical: the main-axis 40 is y and the cross-axis 8 is x, packed with x in the high 32
        // bits and y in the low 32 bits.
        assertEquals(listOf<Any>(40, 2, 8L shl 32 or 40L), listOf(v.getPosition(), v.laneIndex, v.position))
        val h = item(false, 0).apply { placeAt(40, 8, 1) }
        // Horizontal swaps the axes to x 40 and y 8, while getPosition still gives the main-axis
        // 40.
        assertEquals(listOf<Any>(40, 40L shl 32 or 8L), listOf(h.getPosition(), h.position))
    }

    class Recorder(c: Context) : FrameLayout(c) {
        val rects = mutableListOf<Rect>()
        /**
         * Copies each rectangle so the record keeps its values from the time of the call.
         */
        override fun requestChildRectangleOnScreen(child: View, rect: Rect, immediate: Boolean) = rects.add(Rect(rect))
    }

    /**
     * Hands out the test's own node, so the same instance can be given to RequestRectOnScreen;
     * identity equality makes each element equal only to itself.
     */
    class NodeElement(val n: ModifierNode) : ModifierNodeElement<ModifierNode>() {
        override fun create() = n
        override fun update(node: ModifierNode) {}
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 0
    }

    @Test
    fun requestRectOnScreenSendsTheRootRectangleToTheView() {
        val node = ModifierNode()
        // Set by onGloballyPositioned after layout; runOnIdle reads it only once the UI is idle.
        var coords: LayoutCoordinates? = null
        val root = Recorder(rule.activity)
        rule.runOnUiThread {
            rule.activity.setContentView(root.apply {
                addView(ComposeView(context).apply {
                    setContent { Box(Modifier.offset { IntOffset(10, 20) }.then(NodeElement(node)).onGloballyPositioned { coords = it }) }
                })
            })
        }
        rule.runOnIdle {
            // Wraps the captured coordinates so they also fit the Coordinates type that the
            // handler takes.
            val c = object : Coordinates, LayoutCoordinates by coords!! {}
            val handler = RequestRectOnScreen(node)
            // Bounds 1.7 to 11 by 2 to 12.9, shifted by the Box offset (10, 20), give 11.7, 22, 21
            // and 32.9; the expected Rect(11, 22, 21, 32) drops the fractions.
            handler.bringIntoView(c, { Bounds(1.7f, 2f, 11f, 12.9f) }, null)
            // A null rectangle sends no request, so the list holds exactly one Rect.
            handler.bringIntoView(c, { null }, null)
        }
        assertEquals(listOf(Rect(11, 22, 21, 32)), root.rects)
    }

    @Test
    fun gatedFlowAndPolicyPassDeltasAndFlingsToTheScrollable() = runBlocking {
        // Consumes half of every delta it receives.
        val state = ScrollableState { it / 2 }
        val fling = object : FlingBehavior {
            // Leaves a quarter of the fling velocity unused.
            override suspend fun ScrollScope.performFling(initialVelocity: Float) = initialVelocity / 4
        }
        val logic = ScrollLogic(state, true, true, fling)
        val gated = GatedFlow(logic, true)
        val delta = packFloats(3f, 10f)
        // Only y reaches the state: half of 10 is consumed, giving (0, 5), and x gives 0.
        assertEquals(packFloats(0f, 5f), SnapshotPolicy(0).applyToScroll(delta, 7, ScrollCallback(logic)))
        assertEquals(packFloats(0f, 5f), gated.nextValue(0L, delta, 1))
        // While the state is already scrolling, the gated flow passes nothing on.
        state.scroll { assertEquals(0L, gated.nextValue(0L, delta, 1)) }
        // Of a fling velocity of 100, a quarter is left over, so 75 is consumed.
        assertEquals(packFloats(0f, 75f), gated.resolveAsync(0L, packFloats(0f, 100f)).packed)
        gated.enabled = false
        // When disabled, both the delta and the fling report 0 consumed.
        assertEquals(0L, gated.nextValue(0L, delta, 1))
        assertEquals(0L, gated.resolveAsync(0L, packFloats(0f, 100f)).packed)
        var flung = 0L
        SnapshotPolicy(0).applyToFling(delta) { flung = it }
        // The fling callback gets the delta unchanged.
        assertEquals(delta, flung)
    }
}
