package unnamed;

/** A modifier node that measures and places its one child and reports the child's intrinsics. */
public interface LayoutModifier {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);
}
