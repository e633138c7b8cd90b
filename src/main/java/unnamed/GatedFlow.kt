/*
 * Gates a FlowSource behind the enabled flag: nextValue returns 0 unless enabled and upstream's
 * state is not busy, and resolveAsync reports FlingVelocity.minus of available and upstream's
 * packed fling result.
 */
package unnamed

// Forwards deltas to [upstream] only while [enabled].
class GatedFlow(
    val upstream: FlowSource,
    var enabled: Boolean
) : ValueSource {

    override fun nextValue(seed: Long, k: Long, t: Int): Long {
        if (!enabled) return 0L
        if (!upstream.state.isBusy()) {
            return upstream.toOffset(upstream.reverse(upstream.state.dispatch(upstream.reverse(upstream.toAxis(k)))))
        }
        return 0L
    }

    override suspend fun resolveAsync(consumed: Long, available: Long): FlingVelocity =
        FlingVelocity(if (!enabled) 0L else FlingVelocity.minus(available, upstream.fling(available).packed))
}
