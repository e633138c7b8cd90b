/*
 * Continuation that records a resumed result and returns control to the SuspendingCaller state
 * machine by calling it again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends SuspendContinuationImpl {
    public SuspendingCaller savedCaller;

    /**
     * Holds the latest value passed to invokeSuspend so that the caller can read it.
     */
    public Object result;

    public int label;

    public final SuspendingCaller stateMachine;


    public SuspendCallContinuation(SuspendingCaller caller, SuspendContinuationImpl completion) {
        super(completion);
        this.stateMachine = caller;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the call as resumed
        this.label |= 0x80000000;

        return this.stateMachine.call(this);
    }

}
