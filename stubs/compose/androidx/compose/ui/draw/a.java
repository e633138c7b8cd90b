// Stand-in for an obfuscated library class that the published jars don't hold; it hands on to the real API.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw-modifier helpers: b is drawBehind. */
public final class a {
    public static Modifier b(Modifier modifier, Function1<? super DrawScope, Unit> onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
