package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colour scheme as the screens read it: the real material3 ColorScheme and its error colour. */
open class ColorSet(@JvmField val scheme: ColorScheme) {
    @JvmField val errorColor: Long = scheme.error.value.toLong()
}

/** The theme's colours (a ColorSet), with the text-field colours built from them cached on them. */
class ThemeColors(scheme: ColorScheme) : ColorSet(scheme) {
    @JvmField var cachedFieldColors: FieldColors? = null
}

/** The app's text styles, taken from the material3 Typography of the theme. */
class TypeScale(typography: Typography) {
    @JvmField val titleStyle = TextStyleSpec(typography.headlineMedium)
    @JvmField val subtitleStyle = TextStyleSpec(typography.bodyMedium)
    @JvmField val errorStyle = TextStyleSpec(typography.bodySmall)
    @JvmField val footnoteStyle = TextStyleSpec(typography.labelSmall)
}

/** The theme's shapes as the drag handle reads them: the largest is material3's extraLarge. */
class ShapeSet(shapes: Shapes) {
    @JvmField val largestShape = OutlineShape(shapes.extraLarge)
}

/** Text selection colours: the real TextSelectionColors. */
typealias SelectionColors = TextSelectionColors

/** The local of the selection colours: the real LocalTextSelectionColors, which MaterialTheme provides. */
object SelectionLocals {
    @JvmField val LocalSelectionColors = LocalKey(LocalTextSelectionColors)
}

/** The local of the theme's shapes. */
object ShapeLocals {
    @JvmField val LocalShapes = LocalKey(staticCompositionLocalOf { ShapeSet(Shapes()) })
}

/** The local of the theme's text styles. */
object TypeScaleLocal {
    @JvmField val LOCAL = LocalKey(staticCompositionLocalOf { TypeScale(Typography()) })
}

/** The local of the theme's colours under another name (the same key as ColorTokens.LocalThemeColors). */
object ColorSetLocal {
    @JvmField val LOCAL: LocalKey = ColorTokens.LocalThemeColors
}

/** The app's theme: its light colour scheme and its MaterialTheme. */
object Themes {
    /**
     * lightColorScheme with primary and primaryContainer given. Bits of defaults follow lightColorScheme's parameters:
     * bit 0 primary, bit 2 primaryContainer; a set bit keeps the default.
     */
    @JvmStatic
    fun lightColorScheme(primary: Long, primaryContainer: Long, defaults: Int): ThemeColors {
        val base = androidx.compose.material3.lightColorScheme()
        return ThemeColors(
            base.copy(
                primary = if (defaults and 1 == 0) Color(primary.toULong()) else base.primary,
                primaryContainer = if (defaults and 4 == 0) Color(primaryContainer.toULong()) else base.primaryContainer
            )
        )
    }

    /** The app's MaterialTheme: the colour scheme, shapes and typography, plus the app's locals built from them. */
    @JvmStatic
    fun materialTheme(colors: ThemeColors, shapes: Shapes?, typography: Typography?, content: ComposableBlock, composer: Composer, changed: Int) =
        composer.emit {
            MaterialTheme(colors.scheme, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography) {
                val themeShapes = MaterialTheme.shapes
                val themeTypography = MaterialTheme.typography
                CompositionLocalProvider(
                    ColorTokens.LocalThemeColors.provides(colors),
                    ShapeLocals.LocalShapes.provides(remember(themeShapes) { ShapeSet(themeShapes) }),
                    TypeScaleLocal.LOCAL.provides(remember(themeTypography) { TypeScale(themeTypography) })
                ) { content.lambda.invoke(currentComposer, 0) }
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun LocalKey.provides(value: Any) = (local as ProvidableCompositionLocal<Any>) provides value
}
