package unnamed;

/** SlotDefaults.EMPTY under another name. */
public final class ComposerCompanion {
    public static final Object EMPTY = SlotDefaults.EMPTY;
}
