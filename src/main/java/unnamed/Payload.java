package unnamed;

/** The value that a ForwardingFunction of any kind but 1 hands to its action. */
public interface Payload {
}
