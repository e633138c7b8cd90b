package unnamed;

/**
 * A mutable snapshot: a read snapshot that also records the state objects written in it, with a
 * callback told of each write; applying hands its modified set to the snapshot it was taken from.
 */
public class StateSnapshot extends ReadSnapshot {
    public final Func1 outerCallback;
    public int writeCount;
    public CommonSupport modified = new CommonSupport();
    public StateSnapshot applyTarget;

    public StateSnapshot(int id, IdSet invalid, Func1 contextCallback, Func1 outerCallback) {
        super(id, invalid, contextCallback);
        this.outerCallback = outerCallback;
    }

    /** Takes in the changes of an applied nested snapshot. */
    public void attachNested(ApplyResult result) {
        modified.addAll(result.modified);
        writeCount += result.modified.size();
    }

    public StateSnapshot takeNestedMutable(Func1 context, Func1 outer) {
        int id = Snapshots.openId();
        StateSnapshot nested = new StateSnapshot(id, Snapshots.openIds().with(id, false),
                Snapshots.mergeContext(context, contextCallback, true), Snapshots.mergeOuter(outer, outerCallback));
        nested.applyTarget = this;
        return nested;
    }

    public ReadSnapshot takeNested(Func1 context) {
        return new ReadSnapshot(getId(), getIdSet(), Snapshots.mergeContext(context, contextCallback, true));
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            close();
            release();
        }
    }

    public int getId() {
        return snapshotId;
    }

    public void setId(int value) {
        snapshotId = value;
    }

    public IdSet getIdSet() {
        return invalid;
    }

    public void setIdSet(IdSet value) {
        invalid = value;
    }

    public Func1 getContextScope() {
        return contextCallback;
    }

    public Func1 currentContextScope() {
        return contextCallback;
    }

    public Func1 getOuterScope() {
        return outerCallback;
    }

    public boolean hasPendingChanges() {
        return !modified.isEmpty();
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void setWriteCount(int value) {
        writeCount = value;
    }

    /** Closes the snapshot's id, so snapshots taken later see its changes. */
    public void close() {
        Snapshots.closeId(snapshotId);
    }

    /** Lets go of the recorded modified set. */
    public void release() {
        modified = new CommonSupport();
    }

    /** Objects created so far count as initialized: moves on to a fresh id. */
    public void notifyInitialized() {
        int previous = snapshotId;
        snapshotId = Snapshots.openId();
        Snapshots.closeId(previous);
    }

    public void recordModified(StateObject state) {
        modified.add(state);
    }

    public CommonSupport getModified() {
        return modified;
    }

    /** Hands the modified set to the snapshot this one was taken from and starts a fresh set. */
    public ApplyResult apply() {
        ApplyResult result = new ApplyResult(modified);
        if (applyTarget != null) {
            applyTarget.attachNested(result);
        }
        modified = new CommonSupport();
        return result;
    }
}
