/*
 * Captures the arguments of one CircularIndicator call, its expanded state included, so the
 * runtime can rerun that call in place when its scope is invalidated. All fields are final, so
 * every rerun gets the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of ProgressIndicatorDefaults.CircularIndicator: composes it again with the stored arguments. */
public final class IndicatorRestartLambda extends LambdaBase implements Func2 {
    private final NoArgFunction onClick;
    private final UiModifier modifier;
    private final boolean expanded;
    private final OutlineShape shape;
    private final long containerColor;
    private final long contentColor;
    private final ElevationValues elevation;
    /**
     * The flags of the original call, reused on every restart in place of the ones invoke
     * receives.
     */
    private final int changed;

    public IndicatorRestartLambda(NoArgFunction onClick, UiModifier modifier, boolean expanded, OutlineShape shape,
                                  long containerColor, long contentColor, ElevationValues elevation, int changed) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.expanded = expanded;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The untyped composer argument is cast to ComposeContext, and setting the low bit forces
        // recomposition.
        ProgressIndicatorDefaults.CircularIndicator(onClick, modifier, expanded, shape, containerColor, contentColor,
                elevation, (ComposeContext) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
