package unnamed;

/** SuspendContinuation under another name. */
public interface Continuation extends SuspendContinuation {
}
