package unnamed;

import java.util.BitSet;

/** An immutable set of snapshot ids: the ids a snapshot treats as not visible. */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new BitSet());

    private final BitSet ids;

    private IdSet(BitSet ids) {
        this.ids = ids;
    }

    /** A copy of this set with id added (present=true) or removed. */
    public IdSet with(int id, boolean present) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id, present);
        return new IdSet(copy);
    }
}
