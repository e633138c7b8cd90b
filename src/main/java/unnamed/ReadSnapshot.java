package unnamed;

/** A read-only snapshot: its id, the ids it does not see, and the callback told of each read. */
public class ReadSnapshot {
    public int snapshotId;
    public IdSet invalid;
    public final Func1 contextCallback;
    public boolean disposed;

    public ReadSnapshot(int id, IdSet invalid, Func1 contextCallback) {
        this.snapshotId = id;
        this.invalid = invalid;
        this.contextCallback = contextCallback;
    }
}
