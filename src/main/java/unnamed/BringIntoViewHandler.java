package unnamed;

/** Brings a rectangle of a child into view; bringIntoView is a suspend function in its JVM form. */
public interface BringIntoViewHandler {
    Object bringIntoView(Coordinates coordinates, Func0 boundsProvider, Continuation continuation);
}
