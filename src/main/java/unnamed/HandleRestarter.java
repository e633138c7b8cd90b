/*
 * Holds the arguments of one dragHandle call so the Compose runtime can rerun that exact call when
 * its scope is invalidated. invoke casts the composer and repeats the call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Restart block of SnapshotPolicy.dragHandle: calls it again with the resolved size, shape and colour. */
public final class HandleRestarter extends LambdaBase implements Func2 {
    private final SnapshotPolicy policy;
    private final Modifier modifier;
    private final float width;
    private final float height;
    private final OutlineShape shape;
    private final long color;
    private final int changed;

    public HandleRestarter(SnapshotPolicy policy, Modifier modifier, float width, float height, OutlineShape shape,
                           long color, int changed) {
        super(2);
        this.policy = policy;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The incoming flags are ignored. The stored changed value, with its low bit set, goes
        // through updateChangedFlags, so the rerun composes rather than skips.
        policy.dragHandle(modifier, width, height, shape, color, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
