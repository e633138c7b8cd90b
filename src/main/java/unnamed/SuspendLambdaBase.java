package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda: kotlin's SuspendLambda, whose create takes the continuation first. */
public abstract class SuspendLambdaBase extends SuspendLambda implements SuspendContinuation {
    public SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    /** A fresh instance that runs with the given argument and resumes completion when done. */
    public abstract SuspendContinuation create(SuspendContinuation completion, Object value);
}
