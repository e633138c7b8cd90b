package unnamed;

/** Base of the interfaces that give access to a part of the UI owner (FocusOwnerProvider). */
public interface BaseProvider {
}
