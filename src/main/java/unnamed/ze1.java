package unnamed;

/** VectorDefaults under the short name ScreenRenderer uses. */
public final class ze1 {
    public static final int a = VectorDefaults.FILL_TYPE;
}
