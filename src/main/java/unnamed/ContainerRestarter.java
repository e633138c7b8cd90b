/*
 * Stores every argument of one borderContainer call so that the call can be run again when its
 * restart scope recomposes. invoke ignores the flags the runtime passes and replays the stored
 * arguments with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Restart block of SnapshotPolicy.borderContainer: calls it again with the stored arguments. */
public final class ContainerRestarter extends LambdaBase implements Func2 {
    /**
     * The fields follow borderContainer's parameters in order and are fixed at construction, so a
     * restart reuses exactly the values of the call that made this block.
     */
    private final SnapshotPolicy policy;
    private final boolean enabled;
    private final InteractionStream interactionSource;
    private final Modifier modifier;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final float focusedBorderThickness;
    private final float unfocusedBorderThickness;
    private final int changed;
    private final int defaults;

    public ContainerRestarter(SnapshotPolicy policy, boolean enabled, InteractionStream interactionSource, Modifier modifier,
                              FieldColors colors, OutlineShape shape, float focusedBorderThickness,
                              float unfocusedBorderThickness, int changed, int defaults) {
        // Arity 2 matches Func2's (composer, changed) shape.
        super(2);
        this.policy = policy;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderThickness = focusedBorderThickness;
        this.unfocusedBorderThickness = unfocusedBorderThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them, and
        // defaults passes through unchanged, so parameters that took defaults take them again.
        policy.borderContainer(enabled, interactionSource, modifier, colors, shape, focusedBorderThickness,
                unfocusedBorderThickness, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
