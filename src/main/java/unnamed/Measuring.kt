package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The real Density of an intrinsic measurement, with a dp-to-px rounding the compiled code can call. */
interface IntrinsicScope : Density {
    fun roundToPx(dp: Float): Int = dp.dp.roundToPx()
}

/** The real MeasureScope, with a layout call taking the project's placement action. */
interface MeasureContext : IntrinsicScope, MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: PlaceAction): MeasureOutcome =
        MeasureOutcome(layout(width, height, alignmentLines) { placement.invoke(this) })
}

/** The real Measurable, measured with packed constraints. */
interface MeasurableItem : Measurable {
    fun measure(constraints: Long): PlaceableItem = PlaceableItem(measure(Constraints(constraints)))
}

/** The real MeasureResult a layout modifier returns. */
class MeasureOutcome(result: MeasureResult) : MeasureResult by result

/** A measured child: the real Placeable with its width and height as fields. */
open class ChildPlaceable(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

/** ChildPlaceable as a measurement returns it. */
class PlaceableItem(placeable: Placeable) : ChildPlaceable(placeable)

/**
 * A compiled placement block; [kind] is its case number, and case 11, the only one used, places the
 * child at the origin (mirrored in right-to-left layouts).
 */
class PlaceAction(@JvmField val placeable: PlaceableItem, kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeable.placeRelative(0, 0) }
}

/** No alignment lines. */
object EmptyLines : Map<AlignmentLine, Int> by emptyMap()

/** Reads packed Constraints. */
object ConstraintsUtil {
    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}

/** Dp comparison; like Dp's own, NaN (Dp.Unspecified) equals NaN. */
object DpUtil {
    @JvmStatic fun equal(first: Float, second: Float) = Dp(first) == Dp(second)
}
