package unnamed;

/** The value converters; DEFAULT is for floats, whose vector is a SingleValueVector. */
public final class ValueConverters {
    public static final ValueConverter DEFAULT = new ValueConverter(
            value -> new SingleValueVector((Float) value), vector -> ((SingleValueVector) vector).value);

    private ValueConverters() {
    }
}
