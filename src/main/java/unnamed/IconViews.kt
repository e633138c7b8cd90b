package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon image as the compiled screens hold it: the real ImageVector they draw. */
interface VectorImage {
    val image: ImageVector
}

/** An icon, built by VectorIconBuilder or taken from the material set, holding its real ImageVector. */
class VectorIcon(override val image: ImageVector) : VectorImage

/**
 * The material3 Icon in its compiled form: the tint is a raw colour long, and
 * defaults bit 2 (modifier) or 3 (tint) set means that parameter takes its default.
 */
object IconViews {
    @JvmStatic
    fun icon(icon: VectorImage, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.emit {
            Icon(icon.image, contentDescription, modifier ?: Modifier, if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current)
        }
    }
}
