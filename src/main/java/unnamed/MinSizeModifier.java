/*
 * Layout modifier that enforces a minimum width and height, given in dp, on its child. Each
 * intrinsic query returns the larger of the child's answer and the rounded minimum. A NaN minimum
 * adds a floor of 0. measure raises the incoming minimum constraint only when it is 0, then
 * measures the child and reports its size.
 */
package unnamed;

public final class MinSizeModifier extends NodeBase implements LayoutModifier {
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int i) {
        int height = measurable.minIntrinsicHeight(i);
        int i2 = 0;
        // When minHeight matches NaN under DpUtil.equal, the floor stays 0 and the child's value
        // passes through unchanged.
        if (!DpUtil.equal(this.minHeight, Float.NaN)) {
            i2 = scope.roundToPx(this.minHeight);
        }
        return height < i2 ? i2 : height;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int i) {
        int width = measurable.minIntrinsicWidth(i);
        int i2 = 0;
        if (!DpUtil.equal(this.minWidth, Float.NaN)) {
            i2 = scope.roundToPx(this.minWidth);
        }
        return width < i2 ? i2 : width;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableItem measurable, long j) {
        int i;
        int i2;
        // A non-zero incoming minimum width is kept as it is; only a zero minimum is replaced by
        // the modifier's own.
        if (!DpUtil.equal(this.minWidth, Float.NaN) && ConstraintsUtil.minWidth(j) == 0) {
            int width = measureScope.roundToPx(this.minWidth);
            int maxWidth = ConstraintsUtil.maxWidth(j);
            // The rounded minimum is clamped into 0..maxWidth: 48 dp at 2 px per dp is 96 px, and
            // with maxWidth 80 it becomes 80.
            if (width > maxWidth) {
                width = maxWidth;
            }
            if (width < 0) {
                width = 0;
            }
            i = width;
        } else {
            i = ConstraintsUtil.minWidth(j);
        }
        if (!DpUtil.equal(this.minHeight, Float.NaN) && ConstraintsUtil.minHeight(j) == 0) {
            int height = measureScope.roundToPx(this.minHeight);
            int maxHeight = ConstraintsUtil.maxHeight(j);
            if (height > maxHeight) {
                height = maxHeight;
            }
            if (height < 0) {
                height = 0;
            }
            i2 = height;
        } else {
            i2 = ConstraintsUtil.minHeight(j);
        }
        // Only the minimums change; both maximums pass through, so the child can still grow up to
        // the parent's limits.
        PlaceableItem placeable = measurable.measure(TrashIcons.constraints(i, ConstraintsUtil.maxWidth(j), i2, ConstraintsUtil.maxHeight(j)));
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        PlaceAction placedAction = new PlaceAction(placeable, 11);
        return measureScope.layout(placeableWidth, placeableHeight, EmptyLines.INSTANCE, placedAction);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int i) {
        int width = measurable.maxIntrinsicWidth(i);
        int i2 = 0;
        if (!DpUtil.equal(this.minWidth, Float.NaN)) {
            i2 = scope.roundToPx(this.minWidth);
        }
        return width < i2 ? i2 : width;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int i) {
        int height = measurable.maxIntrinsicHeight(i);
        int i2 = 0;
        if (!DpUtil.equal(this.minHeight, Float.NaN)) {
            i2 = scope.roundToPx(this.minHeight);
        }
        return height < i2 ? i2 : height;
    }
}
