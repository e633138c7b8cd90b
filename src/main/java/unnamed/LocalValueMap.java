package unnamed;

/** A map from local keys to the values provided for them (EmptyMatcher is the empty one). */
public abstract class LocalValueMap {
    public abstract boolean contains(LocalKey key);

    public abstract Object get(LocalKey key);
}
