package unnamed;

/** SlotDefaults.EMPTY under another name. */
public final class ComposerSentinel {
    public static final Object EMPTY = SlotDefaults.EMPTY;
}
