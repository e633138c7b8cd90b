package unnamed;

/** A command to start or stop sharing a flow (as kotlinx.coroutines' SharingCommand). */
public enum StartStopCommand {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
