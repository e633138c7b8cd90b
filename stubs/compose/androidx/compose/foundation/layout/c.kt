// Stand-in for an obfuscated foundation-layout class (`c`) that the published jars don't hold;
// it hands on to the real size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.UiModifier

/** Size helpers of the compiled screens: fillMaxWidth (a), fillMaxSize (b), height and size in dp. */
object c {
    @JvmField
    val a = UiModifier(Modifier.fillMaxWidth())

    @JvmField
    val b = UiModifier(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, height: Float) = UiModifier(modifier.height(height.dp))

    @JvmStatic
    fun h(modifier: Modifier, size: Float) = UiModifier(modifier.size(size.dp))
}
