package unnamed;

/** A modifier node that can take focus, as its properties allow. */
public interface FocusTarget {
    FocusProperties fetchFocusProperties();
}
