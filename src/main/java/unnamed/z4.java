package unnamed;

/** Caches of built icons: q the Logout icon, n the DeleteOutline icon. */
public final class z4 {
    public static b30 q;
    public static b30 n;
}
