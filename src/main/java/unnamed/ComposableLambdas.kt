package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Factory of the composable content lambdas the compiled code passes around. */
object ComposableLambdas {
    /** The composable lambda of key, remembered in the composition, whose body is block. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: ComposeContext): ComposableBlock =
        ComposableBlock(composableLambda((composer as Composer).real, key, true, wrapped(block)))

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableBlock = rememberLambda(key, block, composer)

    /** The composable lambda of key whose body is block, made once outside any composition (a static singleton). */
    @JvmStatic
    fun singleton(key: Int, block: Any): ComposableBlock = ComposableBlock(composableLambdaInstance(key, true, wrapped(block)))
}

/**
 * A composable lambda made from a compiled content block: call it as `@Composable () -> Unit`
 * (composer, changed) or with a receiver scope (scope, composer, changed).
 */
class ComposableBlock(@JvmField val lambda: androidx.compose.runtime.internal.ComposableLambda) :
    Function2<androidx.compose.runtime.Composer, Int, Unit>,
    Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }

    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }
}

/** Hands a compiled (composer, changed) block a wrapped composer. */
private class WrappedBlock(val block: Func2) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = block.invoke(Composer.wrap(composer), changed)
}

/** Hands a compiled (scope, composer, changed) block a wrapped composer. */
private class WrappedScopeBlock(val block: ComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = block.invoke(scope, Composer.wrap(composer), changed)
}

/** The adapter of a compiled block: kotlin tells a function's arity by the first FunctionN it implements. */
private fun wrapped(block: Any): Any = if (block is Func2) WrappedBlock(block) else WrappedScopeBlock(block as ComposableLambda)

/** Runs composable content in place with this composer, as compiled code calls a composable. */
fun Composer.emit(content: @Composable () -> Unit) = composeValue(content)

/** Runs composable code that gives a value in place with this composer, as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.composeValue(block: @Composable () -> T): T =
    (block as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(real, 0)

/** Calls a compiled block (Func2 of composer and changed) from composable code. */
@Composable
fun Func2.Show() {
    invoke(Composer.wrap(androidx.compose.runtime.currentComposer), 0)
}
