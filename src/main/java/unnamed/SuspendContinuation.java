package unnamed;

/** A continuation of a suspended call: kotlin's Continuation under the compiled code's name. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
