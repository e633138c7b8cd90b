package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Builds a 24dp material-style icon (a30 is this builder): hands on to Compose's ImageVector.Builder. */
open class VectorIconBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        /** Adds a path of the given nodes, raw PathFillType value and fill. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill) {
            builder.builder.addPath(nodes, listOf(PathFillType.NonZero, PathFillType.EvenOdd).withRaw(fillType), fill = fill.brush)
        }
    }
}

/** VectorIconBuilder under the short names ScreenRenderer uses: a is addPath, b is build. */
class a30(name: String, autoMirror: Boolean) : VectorIconBuilder(name, autoMirror) {
    fun b(): b30 = build()

    companion object {
        @JvmStatic
        fun a(builder: a30, nodes: List<PathNode>, fillType: Int, fill: v41) = addPath(builder, nodes, fillType, fill)
    }
}

/** A solid colour fill of a raw colour long: the real SolidColor brush. */
open class SolidFill(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

/** SolidFill under the short name ScreenRenderer uses. */
class v41(color: Long) : SolidFill(color)
