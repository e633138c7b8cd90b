/*
 * One-argument adapter that passes its argument on to a two-argument action and answers
 * UnitValue.INSTANCE. kind selects how the argument is unpacked.
 */
package unnamed;

public final class ForwardingFunction extends LambdaBase implements OneArgFunction {
    /**
     * A value of 1 unpacks an AnimationProgress. Any other value forwards the argument as a
     * Payload.
     */
    public final int kind;
    public final TwoArgFunction action;

    public ForwardingFunction(TwoArgFunction action, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            default: {
                this.action = (TwoArgFunction)action;
                break;
            }
            case 1: {
                  ValueConverter converter = ValueConverters.DEFAULT;
                  this.action = (TwoArgFunction)action;
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            default: {
                // Only the payload is forwarded, and the second argument is always null.
                this.action.invoke((Payload)object, null);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The current value from valueState and the velocity, read as a SingleValueVector,
                // become the action's two arguments.
                AnimationProgress progress = (AnimationProgress)object;
                Object value = progress.valueState.getValue();
                ValueConverter converter = ValueConverters.DEFAULT;
                this.action.invoke(value, ((SingleValueVector)progress.velocity).value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
