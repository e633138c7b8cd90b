package unnamed;

/** The root snapshot that Snapshots.CURRENT holds; snapshots without a parent are taken from it. */
public final class GlobalSnapshot extends StateSnapshot {
    public GlobalSnapshot(int id, IdSet invalid) {
        super(id, invalid, null, null);
    }
}
