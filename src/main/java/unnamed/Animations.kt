package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.unit.IntSize

/** An easing curve: a real Compose Easing. */
open class EasingCurve(easing: Easing) : Easing by easing

/** The easing curves of the floating button's transitions. */
object Easings {
    @JvmField val FADE_EASING = EasingCurve(LinearEasing)
    @JvmField val DEFAULT_EASING = EasingCurve(FastOutSlowInEasing)
}

/** An animation spec: a real FiniteAnimationSpec, usable for a value of any type. */
open class AnimSpec(spec: FiniteAnimationSpec<Any?>) : FiniteAnimationSpec<Any?> by spec

/** A tween of the given duration after the given delay, along the easing curve. */
class TimedSpec(duration: Int, delay: Int, easing: Easing) : AnimSpec(tween(duration, delay, easing))

/** Compiled-form factories of animation specs: a default-mask bit means "use the default". */
object AnimationSpecs {
    /** tween$default: the delay is always the default 0; mask bit 4 means the default easing. */
    @JvmStatic
    fun tween(duration: Int, defaultsMask: Int, easing: EasingCurve?): AnimSpec =
        TimedSpec(duration, 0, if (defaultsMask and 4 != 0) FastOutSlowInEasing else easing!!)

    /** spring$default at the transitions' medium-low stiffness; mask bit 4 means no visibility threshold. */
    @JvmStatic
    fun spring(defaultsMask: Int, threshold: PackedSize?): AnimSpec = AnimSpec(
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = threshold?.takeIf { defaultsMask and 4 == 0 }?.size)
    )
}

/** An IntSize packed in a long (width high, height low), as a spring's visibility threshold. */
class PackedSize(@JvmField val packed: Long) {
    val size get() = IntSize((packed shr 32).toInt(), packed.toInt())
}

/** The fade part of a transition: its alpha animation spec. */
class FadeSpec(@JvmField val spec: AnimSpec)

/** The size-change part of a transition: the anchor, the collapsed size and the animation spec. */
class SizeChange(@JvmField val alignment: Align2D, @JvmField val size: SizeFunction, @JvmField val spec: AnimSpec)

/** The collapsed size of a horizontal expand (kind 21) or shrink (kind 20): zero width, full height. */
class SizeFunction(arity: Int, kind: Int) : (IntSize) -> IntSize {
    override fun invoke(fullSize: IntSize) = IntSize(0, fullSize.height)
}

/** The parts of an enter or exit transition; mask bit 1 drops the fade and bit 4 the size change. */
class TransitionSpecData(fade: FadeSpec?, size: SizeChange?, scale: Nothing?, defaultsMask: Int) {
    @JvmField val fade = fade?.takeIf { defaultsMask and 1 == 0 }
    @JvmField val size = size?.takeIf { defaultsMask and 4 == 0 }
}

@Suppress("UNCHECKED_CAST")
private fun <T> AnimSpec.of() = this as FiniteAnimationSpec<T>

/** An enter transition: the real EnterTransition built from its parts. */
class EnterAnimation(@JvmField val transition: EnterTransition) {
    constructor(data: TransitionSpecData) : this(
        (data.fade?.let { fadeIn(it.spec.of()) } ?: EnterTransition.None) +
            (data.size?.let { expandIn(it.spec.of(), it.alignment, initialSize = it.size) } ?: EnterTransition.None)
    )

    operator fun plus(other: EnterAnimation) = EnterAnimation(transition + other.transition)
}

/** An exit transition: the real ExitTransition built from its parts. */
class ExitAnimation(@JvmField val transition: ExitTransition) {
    constructor(data: TransitionSpecData) : this(
        (data.fade?.let { fadeOut(it.spec.of()) } ?: ExitTransition.None) +
            (data.size?.let { shrinkOut(it.spec.of(), it.alignment, targetSize = it.size) } ?: ExitTransition.None)
    )

    operator fun plus(other: ExitAnimation) = ExitAnimation(transition + other.transition)
}

/** Compiled-form fade transitions. */
object FadeTransitions {
    /** fadeIn$default: mask bit 2 (always set here) starts from the default alpha 0. */
    @JvmStatic
    fun fadeIn(spec: AnimSpec, defaultsMask: Int) = EnterAnimation(TransitionSpecData(FadeSpec(spec), null, null, 0))
}
