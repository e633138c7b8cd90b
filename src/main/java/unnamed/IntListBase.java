package unnamed;

/** A growable builder of a primitive int array: grows on demand and builds the array it holds. */
public abstract class IntListBase {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
