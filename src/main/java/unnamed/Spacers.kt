/*
 * Exposes Compose library composables as static JVM methods; each hands the real call to
 * composer.emit as a lambda, after turning raw colour longs into Colors and a raw int into a
 * StrokeCap.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** The foundation Spacer, composer first. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        composer.emit { Spacer(modifier) }
    }
}

/** The material3 indeterminate CircularProgressIndicator; a zero stroke width takes the default width. */
object ProgressIndicators {
    @JvmStatic
    fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int) {
        composer.emit {
            // A null modifier becomes the empty Modifier, and any width not above zero, negatives
            // included, takes the default; withRaw picks the cap whose hash equals strokeCap, and
            // its first call throws when none matches.
            CircularProgressIndicator(
                modifier ?: Modifier, Color(color.toULong()),
                if (strokeWidth > 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                Color(trackColor.toULong()), listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).withRaw(strokeCap),
            )
        }
    }
}
