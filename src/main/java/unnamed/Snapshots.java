package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The snapshot registry: open snapshot ids, the current global snapshot, and callback merging. */
public final class Snapshots {
    private static int nextId = 1;
    private static IdSet open = IdSet.EMPTY;

    public static final AtomicReference<GlobalSnapshot> CURRENT = new AtomicReference<>(new GlobalSnapshot(openId(), IdSet.EMPTY));

    private Snapshots() {
    }

    /** Opens and returns a new snapshot id. */
    public static synchronized int openId() {
        int id = nextId++;
        open = open.with(id, true);
        return id;
    }

    public static synchronized void closeId(int id) {
        open = open.with(id, false);
    }

    public static synchronized IdSet openIds() {
        return open;
    }

    /** Both read callbacks in turn (the parent's only when merge is true), or whichever exists. */
    public static Func1 mergeContext(Func1 callback, Func1 parent, boolean merge) {
        Func1 other = merge ? parent : null;
        if (callback == null || other == null || callback == other) {
            return callback != null ? callback : other;
        }
        return state -> {
            callback.invoke(state);
            other.invoke(state);
            return UnitValue.INSTANCE;
        };
    }

    public static Func1 mergeOuter(Func1 callback, Func1 parent) {
        return mergeContext(callback, parent, true);
    }

    /** A read-only view of the snapshot whose read callback also calls the given one. */
    public static ReadSnapshot wrapReadOnly(ReadSnapshot snapshot, Func1 context, boolean merge) {
        return new ReadSnapshot(snapshot.snapshotId, snapshot.invalid, mergeContext(context, snapshot.contextCallback, merge));
    }
}
