package unnamed;

/** The owner of a compiled suspend function, re-entered with its continuation on each resume. */
public interface SuspendingCaller {
    Object call(SuspendCallContinuation continuation);
}
