package unnamed;

/** Converts a value to its animation vector and back. */
public final class ValueConverter {
    public final Func1 toVector;
    public final Func1 fromVector;

    public ValueConverter(Func1 toVector, Func1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
