package unnamed;

/** The mutation policy the theme root gives the accent state. */
public final class o61 {
    public static final SnapshotPolicy e = SnapshotPolicy.StructuralEqualityPolicy;
}
