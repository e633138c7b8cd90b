package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a compiled suspend function: kotlin's ContinuationImpl, resuming completion when done. */
public abstract class SuspendContinuationImpl extends ContinuationImpl implements SuspendContinuation {
    public SuspendContinuationImpl(SuspendContinuationImpl completion) {
        super(completion);
    }
}
