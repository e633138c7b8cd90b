package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp

/** rememberUpdatedState from compiled code. */
object StateHelpers {
    @JvmStatic
    fun rememberUpdated(value: Any, composer: Composer): StateValue =
        composer.composeValue { rememberUpdatedState(value) }.let { StateValue(it::value) }
}

/** animateColorAsState on raw colour longs; the state holds a ColorValue. */
object ColorAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateColor(target: Long, spec: AnimSpec, composer: Composer, changed: Int): StateValue {
        val state = composer.composeValue { animateColorAsState(Color(target.toULong()), spec as AnimationSpec<Color>) }
        return StateValue { ColorValue(state.value.value.toLong()) }
    }
}

/** animateValueAsState from compiled code. */
object ValueAnimations {
    @JvmStatic
    fun animateValue(
        target: Any?, converter: TwoWayConverter<Any?, AnimationVector1D>, spec: AnimSpec, visibilityThreshold: Any?,
        label: String, composer: Composer, changed: Int, defaults: Int
    ): StateValue {
        val state = composer.composeValue { animateValueAsState(target, converter, spec, visibilityThreshold, label) }
        return StateValue(state::value)
    }
}

/** Animation converters of the app's boxed values. */
object Converters {
    /** DpValue to and from a one-dimensional animation vector. */
    @JvmField val DP_CONVERTER: TwoWayConverter<Any?, AnimationVector1D> =
        TwoWayConverter({ AnimationVector1D((it as DpValue).value) }, { DpValue(it.value) })
}

/** stringResource from compiled code. */
object ResourceStrings {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        composer.composeValue { androidx.compose.ui.res.stringResource(id) }
}

/** A Box with only a modifier, from compiled code. */
object BoxLayout {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.emit { Box(modifier) }
}

/** A non-clickable material3 Surface from compiled code; a set bit in defaults takes Surface's default for that parameter. */
object SurfaceLayout {
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: OutlineShape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int
    ) = composer.emit {
        val background = Color(color.toULong())
        Surface(
            modifier, shape, background,
            if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            Dp(if (defaults and 16 != 0) 0f else tonalElevation),
            Dp(if (defaults and 32 != 0) 0f else shadowElevation),
            border.takeIf { defaults and 64 == 0 }
        ) { content.lambda.invoke(currentComposer, 0) }
    }
}

/** A semantics properties block. */
typealias SemanticsBlock = (SemanticsPropertyReceiver) -> Unit

/** Modifier.semantics from compiled code: SemanticsModifiers.semantics under another name. */
object Semantics {
    @JvmStatic
    fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsBlock): Modifier =
        SemanticsModifiers.semantics(modifier, mergeDescendants, properties)
}

/** The drag handle's semantics: its content description (kind is the compiled block's tag). */
class HandleSemantics(private val description: String, kind: Int) : SemanticsBlock {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** The drag handle's content block: a box of the handle's width and height in dp. */
class HandleContent(private val width: Float, private val height: Float) : LambdaBase(2), Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit { Box(Modifier.size(Dp(width), Dp(height))) }
        return UnitValue.INSTANCE
    }
}

/** A solid-colour brush of a raw colour long (the real SolidColor). */
fun SolidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

/** A border stroke: its width in dp and the brush that paints it. */
data class StrokeSpec(val width: Float, val brush: Brush)

/** The colour producer reading a ColorValue from the given source (such as a state's value). */
class ColorSource(private val color: () -> Any?) : ColorProducer {
    override fun invoke(): Color = Color((color() as ColorValue).value.toULong())
}

/** Draws the field container behind the content: the shape's outline filled with the producer's colour (kind is the compiled block's tag). */
class ContainerBackground(private val shape: Shape, kind: Int, private val color: ColorProducer) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) =
        scope.drawOutline(shape.createOutline(scope.size, scope.layoutDirection, scope), color())
}
