package unnamed;

/** A state object whose writes a snapshot records as modified. */
public interface StateObject {
}
