// Stand-in for an obfuscated foundation-layout class (`b`) that the published jars don't hold;
// it hands on to the real Modifier.padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.UiModifier

/** Padding helpers of the compiled screens, sizes in dp. */
object b {
    @JvmStatic
    fun e(modifier: Modifier, padding: PaddingValues) = UiModifier(modifier.padding(padding))

    @JvmStatic
    fun f(modifier: Modifier, all: Float) = UiModifier(modifier.padding(all.dp))

    /** padding(horizontal, vertical); mask bit 1 / 2 takes the default 0 for horizontal / vertical. */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = UiModifier(
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    )

    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        UiModifier(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
