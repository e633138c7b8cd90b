package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Builds a 24dp material-style icon: hands on to Compose's ImageVector.Builder. */
class VectorIconBuilder(name: String, autoMirror: Boolean) {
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

/** A solid colour fill of a raw colour long: the real SolidColor brush. */
class SolidFill(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
