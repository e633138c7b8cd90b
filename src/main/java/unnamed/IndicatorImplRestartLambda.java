/*
 * Captures the arguments of one CircularIndicatorImpl call, its content block included, so a
 * recomposition can repeat that exact call. invoke ignores its second argument and reuses the
 * flags stored at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of ProgressIndicatorDefaults.CircularIndicatorImpl: composes it again with the stored arguments. */
public final class IndicatorImplRestartLambda extends LambdaBase implements Func2 {
    private final NoArgFunction onClick;
    private final UiModifier modifier;
    private final OutlineShape shape;
    private final long containerColor;
    private final long contentColor;
    private final ElevationValues elevation;
    private final ComposableBlock content;
    private final int changed;

    public IndicatorImplRestartLambda(NoArgFunction onClick, UiModifier modifier, OutlineShape shape,
                                      long containerColor, long contentColor, ElevationValues elevation,
                                      ComposableBlock content, int changed) {
        // Arity 2, matching invoke's (composer, changed) pair.
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the stored flags before updateChangedFlags, so the restarted call
        // recomposes instead of skipping, even though every argument is the one captured at
        // construction.
        ProgressIndicatorDefaults.CircularIndicatorImpl(onClick, modifier, shape, containerColor, contentColor,
                elevation, content, (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
