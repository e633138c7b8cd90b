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
    }
}

/** A Compose colour held as its raw long (Color.value); 16L is Color.Unspecified. */
open class ColorValue(@JvmField val value: Long) : Color2 {
    override fun equals(other: Any?) = other is ColorValue && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
        @JvmField val Transparent: Long = Color.Transparent.value.toLong()

        /** The colour with its alpha replaced (Color.copy(alpha)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** ColorValue under its short name: a is the colour; b, c, d are black, dark grey and grey; b(alpha, colour) is withAlpha. */
class qi(value: Long) : ColorValue(value) {
    @JvmField val a: Long = value

    companion object {
        @JvmField val b: Long = ColorValues.ICON_FILL_COLOR
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color2.MUTED

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    }
}

/** Colour conversions under their short names: N = Color(argb int), O = Color(argb long), I0 = toArgb. */
object g80 {
    @JvmStatic
    fun N(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun O(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun I0(color: Long): Int = Color(color.toULong()).toArgb()
}

/** Fixed colours of the screens: the footnote text and the fill of the icons' paths. */
object ColorValues {
    @JvmField val FOOTNOTE_COLOR: Long = Color2.MUTED
    @JvmField val ICON_FILL_COLOR: Long = Color.Black.value.toLong()
}
