package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The floating button's elevations in dp: resting, pressed, focused and hovered. */
data class ElevationValues(
    @JvmField val defaultValue: Float, @JvmField val pressed: Float,
    @JvmField val focused: Float, @JvmField val hovered: Float,
)

/** Animates the floating button's shadow elevation to the target of its latest interaction, with a real Animatable. */
class ElevationAnimator(defaultValue: Float, pressed: Float, hovered: Float, focused: Float) {
    private var values = ElevationValues(defaultValue, pressed, focused, hovered)
    private var interaction: Interaction? = null
    @JvmField val animatable = AnimatedDp(Animatable(defaultValue.dp, Dp.VectorConverter))

    private fun target(of: Interaction?) = when (of) {
        is PressInteraction.Press -> values.pressed
        is HoverInteraction.Enter -> values.hovered
        is FocusInteraction.Focus -> values.focused
        else -> values.defaultValue
    }.dp

    /** Takes new elevations and snaps to the current interaction's target. */
    suspend fun update(elevation: ElevationValues) {
        values = elevation
        animatable.real.snapTo(target(interaction))
    }

    /** Animates to the target of the given interaction (null: at rest). */
    suspend fun animateTo(to: Interaction?) {
        interaction = to
        animatable.real.animateTo(target(to))
    }

    /** The real Animatable, whose current value the compiled code reads as state.valueState. */
    class AnimatedDp(@JvmField val real: Animatable<Dp, AnimationVector1D>) {
        @JvmField val state = AnimatedDpState(real)
    }

    /** The current value of an AnimatedDp as a State of DpValue. */
    class AnimatedDpState(real: Animatable<Dp, AnimationVector1D>) {
        @JvmField val valueState: State<DpValue> = derivedStateOf { DpValue(real.value.value) }
    }
}

/** Effect body that hands new elevations to the animator: a suspend lambda called as (scope, continuation). */
class SuspendBlock(
    private val animator: ElevationAnimator, private val elevation: ElevationValues, completion: Continuation<*>?, kind: Int,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { animator.update(elevation) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Effect body that follows the interactions and animates the elevation to the latest one's target. */
class SuspendTask(
    private val interactions: MutableInteractionSource, private val animator: ElevationAnimator,
    completion: Continuation<*>?, kind: Int,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        val active = mutableListOf<Interaction>()
        interactions.interactions.collect {
            when (it) {
                is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus -> active.add(it)
                is PressInteraction.Release -> active.remove(it.press)
                is PressInteraction.Cancel -> active.remove(it.press)
                is HoverInteraction.Exit -> active.remove(it.enter)
                is FocusInteraction.Unfocus -> active.remove(it.focus)
            }
            val latest = active.lastOrNull()
            (scope as CoroutineScope).launch { animator.animateTo(latest) }
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Compiled-form effects, handed on to Compose's LaunchedEffect. */
object Effects {
    /** Runs block as (CoroutineScope, Continuation) in a LaunchedEffect keyed on key. */
    @JvmStatic
    fun launchedEffect(composer: ComposeContext, block: TwoArgFunction, key: Any?) = (composer as Composer).emit {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
    }
}

/** Compiled-form surfaces, handed on to material3's clickable Surface. */
object Surfaces {
    /** Mask bit 4 means the default enabled (true); elevations are in dp, colours raw Color longs. */
    @JvmStatic
    fun clickableSurface(
        onClick: Func0, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, interactions: MutableInteractionSource,
        content: ComposableBlock, composer: ComposeContext, changed: Int, defaultsMask: Int,
    ) = (composer as Composer).emit {
        Surface(
            { onClick.invoke() }, modifier, defaultsMask and 4 != 0 || enabled, shape, Color(color.toULong()),
            Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, null, interactions,
        ) { content.lambda.invoke(currentComposer, 0) }
    }
}

/** The "New note" button's content: its icon, and the "New note" label while expanded (ScreenRenderer cases 8 and 12). */
class ExpandedContent(private val expanded: Boolean) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit {
            Row(Modifier.height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                ScreenRenderer(8, 0).Show()
                AnimatedVisibility(
                    expanded, enter = ProgressIndicatorDefaults.smallStyle.transition,
                    exit = ProgressIndicatorDefaults.largeStyle.transition,
                ) {
                    Row {
                        Spacer(Modifier.width(12.dp))
                        ScreenRenderer(12, 0).Show()
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }
}

/** Content shown in the given content colour (material3's LocalContentColor). */
class ColoredContent(private val contentColor: Long, private val content: ComposableBlock, kind: Int) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                content.lambda.invoke(currentComposer, 0)
            }
        }
        return UnitValue.INSTANCE
    }
}
