package unnamed;

/** SlotDefaults.EMPTY under another name. */
public final class ComposerConsts {
    public static final Object EMPTY = SlotDefaults.EMPTY;
}
