package unnamed;

/** SlotDefaults.EMPTY under its short name. */
public final class gl {
    public static final Object a = SlotDefaults.EMPTY;
}
