package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A colour as the settings sheet names it (ColorValue is the class): colour constants and helpers on raw colour longs. */
interface Color2 {
    companion object {
        @JvmField val MUTED: Long = Color.Gray.value.toLong()
        @JvmField val ICON_TINT: Long = Color.White.value.toLong()

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        /** The raw long of a boxed Compose Color. */
        @JvmStatic
        fun valueOf(boxedComposeColor: Any): Long = (boxedComposeColor as Color).value.toLong()

        /** The ARGB int of a raw colour long (Color.toArgb). */
        @JvmStatic
        fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    }
}

/** A Compose colour held as its raw long (Color.value); 16L is Color.Unspecified. */
class ColorValue(@JvmField val value: Long) : Color2 {
    override fun equals(other: Any?) = other is ColorValue && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
        @JvmField val Transparent: Long = Color.Transparent.value.toLong()
        @JvmField val DarkGray: Long = Color.DarkGray.value.toLong()

        /** The colour with its alpha replaced (Color.copy(alpha)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** Fixed colours of the screens: the footnote text and the fill of the icons' paths. */
object ColorValues {
    @JvmField val FOOTNOTE_COLOR: Long = Color2.MUTED
    @JvmField val ICON_FILL_COLOR: Long = Color.Black.value.toLong()
}
