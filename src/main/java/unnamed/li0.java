package unnamed;

/** Cache of the built Refresh icon. */
public final class li0 {
    public static b30 a;
}
