package unnamed;

/** The focus properties of a FocusTarget; like Compose's, a target can take focus unless told otherwise. */
public final class FocusProperties {
    public boolean canFocus = true;
}
