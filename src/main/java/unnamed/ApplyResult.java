package unnamed;

/** The outcome of applying a snapshot: the state objects it had modified. */
public final class ApplyResult {
    public final CommonSupport modified;

    public ApplyResult(CommonSupport modified) {
        this.modified = modified;
    }
}
