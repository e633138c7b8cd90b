// Stand-in for an obfuscated foundation class (`a`) that the published jars don't hold;
// it hands on to the real Modifier.background and Modifier.clickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.Func0
import unnamed.UiModifier

/** Background and click helpers of the compiled screens; colours are raw Color longs. */
object a {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape) = UiModifier(modifier.background(Color(color.toULong()), shape))

    /** clickable; mask bit 1 / 2 takes the default for enabled (true) / onClickLabel (none). */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Func0, mask: Int) = UiModifier(
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel) { onClick.invoke() }
    )
}
