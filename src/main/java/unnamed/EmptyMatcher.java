/*
 * Value map that holds no entries: contains answers false for every key, and get throws
 * IllegalStateException for every key.
 */
package unnamed;

public final class EmptyMatcher extends LocalValueMap {
    public static final EmptyMatcher INSTANCE = new EmptyMatcher();

    @Override
    public final boolean contains(LocalKey key) {
        return false;
    }

    @Override
    public final Object get(LocalKey key) {
        throw new IllegalStateException("");
    }
}
