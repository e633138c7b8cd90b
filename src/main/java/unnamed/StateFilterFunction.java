/*
 * Suspend predicate with two variants selected by kind. invoke creates a fresh instance that holds
 * the argument in state, then runs invokeSuspend on it at once with UnitValue.INSTANCE. Kind 0
 * tests a RecomposerState, and any other kind tests a StartStopCommand.
 */
package unnamed;

public final class StateFilterFunction extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * This is set on instances made by create, and invoke never reads the receiver's own state.
     */
    public Object state;
    public final int kind;

    public StateFilterFunction(int arity, SuspendContinuation continuation, int kind) {
        super(arity, continuation);
     this.kind = kind;}


    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            default: {
                // Each call builds a new instance through create, so repeated calls do not share
                // state.
                return ((StateFilterFunction) create((SuspendContinuation) continuation, (StartStopCommand) value)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 0: {
                return ((StateFilterFunction) create((SuspendContinuation) continuation, (RecomposerState) value)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }
    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object object) {
        switch (this.kind) {
            default: {
                // The new instance gets arity 2 and the same continuation. Any non-zero kind
                // becomes 1, which takes the same default branch.
                StateFilterFunction function =
                        new StateFilterFunction(2, continuation, 1);
                function.state =  object;
                return function;
            }
            case 0: {
                StateFilterFunction function =
                        new StateFilterFunction(2, continuation, 0);
                function.state = object;
                return function;
            }
        }
    }
    // kind 0 matches the shut-down state, other kinds match any command except START
    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            default: {
                // The incoming result goes through throwOnFailure before state is compared by
                // identity.
                ResultChecks.throwOnFailure(object);
                return !(((StartStopCommand)this.state) == StartStopCommand.START);
            }
            case 0: {
                ResultChecks.throwOnFailure(object);
                return ((RecomposerState)this.state) == RecomposerState.ShutDown;
            }
        }
    }
}
