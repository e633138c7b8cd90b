package unnamed;

/** The life-cycle state of a recomposer (as Compose's Recomposer.State). */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
